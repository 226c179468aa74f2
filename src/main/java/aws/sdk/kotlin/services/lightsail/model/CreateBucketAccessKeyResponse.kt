/*
 * Holds the immutable result of creating a bucket access key, and is made only through its nested
 * Builder. A caller's lambda sets properties on a Builder, either through the companion invoke or
 * through copy. build then passes that Builder to the private constructor, which reads each
 * property once. equals, hashCode and toString all use the same two properties, accessKey and
 * operations.
 */
package aws.sdk.kotlin.services.lightsail.model

public class CreateBucketAccessKeyResponse private constructor(builder: Builder) {
    /**
     *  An object that describes the access key that is created.
     */
    public val accessKey: aws.sdk.kotlin.services.lightsail.model.AccessKey? = builder.accessKey
    /**
     *  An array of objects that describe the result of the action.
     */
    public val operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = builder.operations

    public companion object {
        /**
         * Starts from a fresh Builder whose properties are null and applies the block before
         * building, so any property the block leaves unset stays null in the result.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse = aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateBucketAccessKeyResponse(")
        append("accessKey=$accessKey,")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null property adds 0, and the running total is multiplied by 31 before the next
        // property is added. If only operations is set, with hash h, the result is 31*0 + h = h.
        var result = accessKey?.hashCode() ?: 0
        result = 31 * result + (operations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass is never equal to this
        // one, even with the same values.
        if (other == null || this::class != other::class) return false

        other as CreateBucketAccessKeyResponse

        if (accessKey != other.accessKey) return false
        if (operations != other.operations) return false

        return true
    }

    /**
     * Seeds a Builder with this object's current values, so the block only needs to set what
     * differs. The default empty block yields a separate object that is equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessKey: aws.sdk.kotlin.services.lightsail.model.AccessKey? = null
        public var operations: List<aws.sdk.kotlin.services.lightsail.model.Operation>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse) : this() {
            this.accessKey = x.accessKey
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse = aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse(this)

        // Sets accessKey to the result of calling invoke with the block on the AccessKey
        // companion. Any earlier value is discarded, not edited.
        public fun accessKey(block: aws.sdk.kotlin.services.lightsail.model.AccessKey.Builder.() -> kotlin.Unit) {
            this.accessKey = awsSdkKotlinServicesLightsailModelAccessKeyDslBuilderRef.invoke(block)
        }

        // Returns the same Builder untouched, so no property is filled in or checked here.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse.Builder = this
    }
}
