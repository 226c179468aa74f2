/*
 * Holds an immutable response that carries an optional list of Operation objects. The companion
 * invoke and copy both run a caller's block on a Builder, which is fresh for invoke and seeded
 * from an existing response for copy. They then call build, which hands that Builder to the
 * private constructor. Equality and hashing follow the list's own equals and hashCode.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBucketBundleResponse private constructor(builder: Builder) {
    /**
     * Objects that describe the result of the action.
     */
    public val operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateBucketBundleResponse(")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, and otherwise the list's hashCode is used, which depends on
        // element order, so the same operations in a different order usually give a different
        // hash.
        var result = operations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateBucketBundleResponse

        if (operations != other.operations) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Objects that describe the result of the action.
         */
        public var operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse) : this() {
            // This assigns the same list reference, so the copy and the source response share one
            // list object.
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): UpdateBucketBundleResponse = UpdateBucketBundleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
