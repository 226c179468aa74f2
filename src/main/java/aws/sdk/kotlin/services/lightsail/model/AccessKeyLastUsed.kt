package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the last time the access key was used.
 */
public class AccessKeyLastUsed private constructor(builder: Builder) {
    /**
     * The date and time when the access key was most recently used.
     */
    public val lastUsedDate: Instant? = builder.lastUsedDate

    /**
     * The AWS Region where the access key was most recently used.
     */
    public val region: String? = builder.region

    /**
     * The name of the Amazon Lightsail service with which the access key was most recently
     * used.
     */
    public val serviceName: String? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessKeyLastUsed = Builder().apply(block).build()
    }

    /**
     * Unlike AccessKey, every field is printed in full.
     */
    override fun toString(): String = buildString {
        append("AccessKeyLastUsed(")
        append("lastUsedDate=$lastUsedDate,")
        append("region=$region,")
        append("serviceName=$serviceName")
        append(")")
    }

    /**
     * Nulls hash as 0. Fields are folded with 31 in the same order that equals uses.
     */
    override fun hashCode(): Int {
        var result = lastUsedDate?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, not just a shared supertype.
        if (other == null || this::class != other::class) return false

        other as AccessKeyLastUsed

        if (lastUsedDate != other.lastUsedDate) return false
        if (region != other.region) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    /**
     * This object is left as it is. The new instance begins with these values and applies the
     * block afterwards.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccessKeyLastUsed = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date and time when the access key was most recently used.
         */
        public var lastUsedDate: Instant? = null

        /**
         * The AWS Region where the access key was most recently used.
         */
        public var region: String? = null

        /**
         * The name of the Amazon Lightsail service with which the access key was most recently
         * used.
         */
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        // This copies the field values so that copy can change some of them without touching the
        // source.
        @PublishedApi
        internal constructor(x: AccessKeyLastUsed) : this() {
            this.lastUsedDate = x.lastUsedDate
            this.region = x.region
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): AccessKeyLastUsed = AccessKeyLastUsed(this)

        // This makes no changes, since all three fields may stay null.
        internal fun correctErrors(): Builder = this
    }
}
