package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an access key for an Amazon Lightsail bucket.
 */
public class AccessKey private constructor(builder: Builder) {
    /**
     * The ID of the access key.
     */
    public val accessKeyId: String? = builder.accessKeyId

    /**
     * The timestamp when the access key was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * An object that describes the last time the access key was used. This object
     * includes the date and time, the AWS Region, and the Amazon Lightsail service
     * with which the access key was used.
     */
    public val lastUsed: AccessKeyLastUsed? = builder.lastUsed

    /**
     * The secret access key.
     */
    public val secretAccessKey: String? = builder.secretAccessKey

    /**
     * The status of the access key.
     */
    public val status: StatusType? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessKey(")
        // The key ID and the secret are masked so that logging this object never prints either of
        // them. The other fields are printed as they are.
        append("accessKeyId=*** Sensitive Data Redacted ***,")
        append("createdAt=$createdAt,")
        append("lastUsed=$lastUsed,")
        append("secretAccessKey=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

    /**
     * Nulls hash as 0. Each field folds in as 31 * result + hash, in the same order that equals
     * compares the fields.
     */
    override fun hashCode(): Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastUsed?.hashCode() ?: 0)
        result = 31 * result + (secretAccessKey?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of any other class never counts as equal.
        if (other == null || this::class != other::class) return false

        other as AccessKey

        if (accessKeyId != other.accessKeyId) return false
        if (createdAt != other.createdAt) return false
        if (lastUsed != other.lastUsed) return false
        // The secret takes part in equality even though toString masks it.
        if (secretAccessKey != other.secretAccessKey) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts from this object's values, and the block overrides only what it sets.
     * This object stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccessKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the access key.
         */
        public var accessKeyId: String? = null

        /**
         * The timestamp when the access key was created.
         */
        public var createdAt: Instant? = null

        /**
         * An object that describes the last time the access key was used. This object
         * includes the date and time, the AWS Region, and the Amazon Lightsail service
         * with which the access key was used.
         */
        public var lastUsed: AccessKeyLastUsed? = null

        /**
         * The secret access key.
         */
        public var secretAccessKey: String? = null

        /**
         * The status of the access key.
         */
        public var status: StatusType? = null

        @PublishedApi
        internal constructor()

        // This copies each field reference as it is. Nested lastUsed is shared, not rebuilt.
        @PublishedApi
        internal constructor(x: AccessKey) : this() {
            this.accessKeyId = x.accessKeyId
            this.createdAt = x.createdAt
            this.lastUsed = x.lastUsed
            this.secretAccessKey = x.secretAccessKey
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): AccessKey = AccessKey(this)

        /**
         * Builds [lastUsed] with the DSL builder of [AccessKeyLastUsed].
         */
        public fun lastUsed(block: AccessKeyLastUsed.Builder.() -> kotlin.Unit) {
            // This replaces any earlier lastUsed with a value built only from this block.
            this.lastUsed = awsSdkKotlinServicesLightsailModelAccessKeyLastUsedDslBuilderRef.invoke(block)
        }

        // This returns the builder as it is, because no field is required or defaulted here.
        internal fun correctErrors(): Builder = this
    }
}
