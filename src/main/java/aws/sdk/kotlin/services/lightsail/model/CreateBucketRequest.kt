/*
 * Carries the inputs for creating a bucket: its name, bundle ID, object-versioning flag and tags.
 * Callers set these on a mutable Builder through the companion invoke or through copy. build then
 * hands the Builder to the private constructor, which reads each value once. No property is
 * required or validated here, so any of them may be null. equals, hashCode and toString all cover
 * the four properties in the same order.
 */
package aws.sdk.kotlin.services.lightsail.model

public class CreateBucketRequest private constructor(builder: Builder) {
    /**
     *  The name for the bucket.
     */
    public val bucketName: String? = builder.bucketName
    /**
     *  The ID of the bundle to use for the bucket.
     */
    public val bundleId: String? = builder.bundleId
    /**
     *  Whether object versioning is enabled for the bucket.
     */
    public val enableObjectVersioning: Boolean? = builder.enableObjectVersioning
    /**
     *  The tag keys and optional values to add to the bucket during create.
     */
    public val tags: List<aws.sdk.kotlin.services.lightsail.model.Tag>? = builder.tags

    public companion object {
        /**
         * Applies the block to a new Builder whose properties all start null, then builds the
         * request from whatever the block set.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest = aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateBucketRequest(")
        append("bucketName=$bucketName,")
        append("bundleId=$bundleId,")
        append("enableObjectVersioning=$enableObjectVersioning,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four properties with a multiplier of 31, and each null contributes 0. If only
        // bundleId is set, with hash b, the result is 31*(31*(31*0 + b) + 0) + 0 = 961*b. The same
        // b placed in bucketName would give 29791*b instead.
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + (enableObjectVersioning?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as CreateBucketRequest

        if (bucketName != other.bucketName) return false
        if (bundleId != other.bundleId) return false
        if (enableObjectVersioning != other.enableObjectVersioning) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a Builder holding this request's four values and applies the block on top.
     * Properties the block leaves alone keep their current values.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // These start as null, and the built request keeps null for any property the caller never
        // sets.
        public var bucketName: String? = null
        public var bundleId: String? = null
        public var enableObjectVersioning: Boolean? = null
        public var tags: List<aws.sdk.kotlin.services.lightsail.model.Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest) : this() {
            this.bucketName = x.bucketName
            this.bundleId = x.bundleId
            this.enableObjectVersioning = x.enableObjectVersioning
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest = aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest(this)

        // Hands back the same Builder without changing or checking any property.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest.Builder = this
    }
}
