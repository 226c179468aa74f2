/*
 * Holds an immutable request with an optional bucket name and bundle ID. Callers create it through
 * the companion invoke, which runs a configuration block on a fresh mutable Builder and then calls
 * build, which passes that Builder to the private constructor. copy follows the same path but
 * starts from a Builder seeded with this request's values. Equality, hashing and toString all
 * cover both fields.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBucketBundleRequest private constructor(builder: Builder) {
    /**
     * The name of the bucket for which to update the bundle.
     */
    public val bucketName: kotlin.String? = builder.bucketName
    /**
     * The ID of the new bundle to apply to the bucket.
     */
    public val bundleId: kotlin.String? = builder.bundleId

    public companion object {
        /**
         * As an operator, invoke lets callers write UpdateBucketBundleRequest { bucketName = "b"
         * }, and any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateBucketBundleRequest(")
        append("bucketName=$bucketName,")
        append("bundleId=$bundleId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so with only bundleId set the result is 31 * 0 +
        // bundleId.hashCode(), which is just the bundle ID's hash.
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateBucketBundleRequest

        if (bucketName != other.bucketName) return false
        if (bundleId != other.bundleId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest {
        // The block changes only the fields it assigns, and the original stays unchanged because
        // its properties are vals.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the bucket for which to update the bundle.
         */
        public var bucketName: kotlin.String? = null
        /**
         * The ID of the new bundle to apply to the bucket.
         */
        public var bundleId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest) : this() {
            this.bucketName = x.bucketName
            this.bundleId = x.bundleId
        }

        @PublishedApi
        internal fun build(): UpdateBucketBundleRequest = UpdateBucketBundleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
