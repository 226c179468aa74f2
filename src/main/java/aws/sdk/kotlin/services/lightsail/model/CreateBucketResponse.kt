/*
 * Holds the immutable result of creating a bucket: the bucket itself and a list of operations.
 * Values go through a mutable Builder, reached via the companion invoke or via copy. build passes
 * the Builder to the private constructor, which reads both properties once. equals, hashCode and
 * toString all use bucket and operations together.
 */
package aws.sdk.kotlin.services.lightsail.model

public class CreateBucketResponse private constructor(builder: Builder) {
    /**
     *  An object that describes the bucket that is created.
     */
    public val bucket: aws.sdk.kotlin.services.lightsail.model.Bucket? = builder.bucket
    /**
     *  An array of objects that describe the result of the action.
     */
    public val operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = builder.operations

    public companion object {
        /**
         * Builds from a new Builder after applying the block, and anything not set stays null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse = aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateBucketResponse(")
        append("bucket=$bucket,")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null bucket contributes 0. If both properties are set, with hashes a and b, the result
        // is 31*a + b.
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (operations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can be equal, so subclasses are never equal.
        if (other == null || this::class != other::class) return false

        other as CreateBucketResponse

        if (bucket != other.bucket) return false
        if (operations != other.operations) return false

        return true
    }

    /**
     * Seeds a Builder with this response's bucket and operations, then lets the block override
     * either before building.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var bucket: aws.sdk.kotlin.services.lightsail.model.Bucket? = null
        public var operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse) : this() {
            this.bucket = x.bucket
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse = aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse(this)

        // Replaces bucket with a value made by calling invoke with the block on the Bucket
        // companion. Any previous bucket is dropped, not merged.
        public fun bucket(block: aws.sdk.kotlin.services.lightsail.model.Bucket.Builder.() -> kotlin.Unit) {
            this.bucket = awsSdkKotlinServicesLightsailModelBucketDslBuilderRef.invoke(block)
        }

        // Returns this Builder unchanged, with no properties filled in or checked.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse.Builder = this
    }
}
