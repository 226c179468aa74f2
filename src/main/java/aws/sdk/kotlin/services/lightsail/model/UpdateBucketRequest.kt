package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and the builder accepts any combination, so a request without bucketName
 * still builds; nothing is checked before build returns.
 */
public class UpdateBucketRequest private constructor(builder: Builder) {
    /**
     * An object that describes the access log configuration for the bucket.
     */
    public val accessLogConfig: aws.sdk.kotlin.services.lightsail.model.BucketAccessLogConfig? = builder.accessLogConfig
    /**
     * An object that describes the access rules for the bucket.
     */
    public val accessRules: aws.sdk.kotlin.services.lightsail.model.AccessRules? = builder.accessRules
    /**
     * The name of the bucket to update.
     */
    public val bucketName: kotlin.String? = builder.bucketName
    /**
     * An object that describes the cross-origin resource sharing (CORS) configuration to set for the bucket.
     */
    public val cors: aws.sdk.kotlin.services.lightsail.model.BucketCorsConfig? = builder.cors
    /**
     * The accounts that will have read-only access to the bucket.
     */
    public val readonlyAccessAccounts: List<kotlin.String>? = builder.readonlyAccessAccounts
    /**
     * A value that specifies the versioning state of objects in the bucket.
     */
    public val versioning: kotlin.String? = builder.versioning

    public companion object {
        /**
         * The block runs on a new builder with every field null, so only the fields it sets end up
         * non-null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateBucketRequest(")
        append("accessLogConfig=$accessLogConfig,")
        append("accessRules=$accessRules,")
        append("bucketName=$bucketName,")
        append("cors=$cors,")
        append("readonlyAccessAccounts=$readonlyAccessAccounts,")
        append("versioning=$versioning")
        append(")")
    }

    /**
     * Fields are folded in declaration order with factor 31 and null as 0; reordering these lines
     * changes hash values but not equality.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessLogConfig?.hashCode() ?: 0
        result = 31 * result + (accessRules?.hashCode() ?: 0)
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (cors?.hashCode() ?: 0)
        result = 31 * result + (readonlyAccessAccounts?.hashCode() ?: 0)
        result = 31 * result + (versioning?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so only another UpdateBucketRequest with equal fields matches.
        if (other == null || this::class != other::class) return false

        other as UpdateBucketRequest

        if (accessLogConfig != other.accessLogConfig) return false
        if (accessRules != other.accessRules) return false
        if (bucketName != other.bucketName) return false
        if (cors != other.cors) return false
        if (readonlyAccessAccounts != other.readonlyAccessAccounts) return false
        if (versioning != other.versioning) return false

        return true
    }

    /**
     * Fields the block leaves alone carry over from this request, and readonlyAccessAccounts keeps
     * the same list reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An object that describes the access log configuration for the bucket.
         */
        public var accessLogConfig: aws.sdk.kotlin.services.lightsail.model.BucketAccessLogConfig? = null
        /**
         * An object that describes the access rules for the bucket.
         */
        public var accessRules: aws.sdk.kotlin.services.lightsail.model.AccessRules? = null
        /**
         * The name of the bucket to update.
         */
        public var bucketName: kotlin.String? = null
        /**
         * An object that describes the cross-origin resource sharing (CORS) configuration to set for the bucket.
         */
        public var cors: aws.sdk.kotlin.services.lightsail.model.BucketCorsConfig? = null
        /**
         * The accounts that will have read-only access to the bucket.
         */
        public var readonlyAccessAccounts: List<kotlin.String>? = null
        /**
         * A value that specifies the versioning state of objects in the bucket.
         */
        public var versioning: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Must copy every field; one added to the class but left out here would come back as null
         * from copy.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest) : this() {
            this.accessLogConfig = x.accessLogConfig
            this.accessRules = x.accessRules
            this.bucketName = x.bucketName
            this.cors = x.cors
            this.readonlyAccessAccounts = x.readonlyAccessAccounts
            this.versioning = x.versioning
        }

        @PublishedApi
        internal fun build(): UpdateBucketRequest = UpdateBucketRequest(this)

        /**
         * An object that describes the access log configuration for the bucket.
         */
        public fun accessLogConfig(block: BucketAccessLogConfig.Builder.() -> kotlin.Unit) {
            // Builds a new BucketAccessLogConfig from the block and replaces any earlier value
            // whole; settings from a previous call are not merged.
            this.accessLogConfig = awsSdkKotlinServicesLightsailModelBucketAccessLogConfigDslBuilderRef(block)
        }

        /**
         * An object that describes the access rules for the bucket.
         */
        public fun accessRules(block: AccessRules.Builder.() -> kotlin.Unit) {
            // Same rule as accessLogConfig: a second call replaces the earlier value instead of
            // merging with it.
            this.accessRules = awsSdkKotlinServicesLightsailModelAccessRulesDslBuilderRef(block)
        }

        /**
         * An object that describes the cross-origin resource sharing (CORS) configuration to set for the bucket.
         */
        public fun cors(block: BucketCorsConfig.Builder.() -> kotlin.Unit) {
            // Same rule as accessLogConfig: a second call replaces the earlier value instead of
            // merging with it.
            this.cors = awsSdkKotlinServicesLightsailModelBucketCorsConfigDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
