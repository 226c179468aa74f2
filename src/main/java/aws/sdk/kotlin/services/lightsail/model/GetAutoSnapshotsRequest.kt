/*
 * Holds an immutable request that names one source resource, and it can be created only through a
 * Builder. The companion invoke or copy runs a lambda on a Builder, and build passes that Builder
 * to the private constructor, which reads resourceName once. Equality, hashing and toString all
 * depend on resourceName alone.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see GetAutoSnapshotsRequest$Companion.invoke
 */
class GetAutoSnapshotsRequest private constructor(builder: Builder) {
    /**
     * The name of the source instance.
     */
    val resourceName: String? = builder.resourceName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetAutoSnapshotsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutoSnapshotsRequest(")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 0 when resourceName is null, so two requests with null names hash alike,
        // matching equals.
        var result = resourceName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutoSnapshotsRequest

        if (resourceName != other.resourceName) return false

        return true
    }

    /**
     * The Builder starts from this instance's value, so an empty block yields an equal but
     * separate object and leaves this one unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAutoSnapshotsRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The name of the source instance.
         */
        var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAutoSnapshotsRequest) : this() {
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): GetAutoSnapshotsRequest = GetAutoSnapshotsRequest(this)

        // Returns the same builder with no fields altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
