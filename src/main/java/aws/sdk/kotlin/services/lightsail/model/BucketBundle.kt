/*
 * Describes a bucket bundle: its id, name, active flag, monthly price, and monthly storage and
 * transfer allowances in gigabytes. Values are read from the Builder without checks, so zero or
 * negative amounts pass through.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the specifications of a bundle that can be applied to a bucket.
 */
public class BucketBundle private constructor(builder: Builder) {
    public val bundleId: String? = builder.bundleId
    public val isActive: Boolean? = builder.isActive
    public val name: String? = builder.name
    /**
     * A Float, so prices carry binary rounding; for example, 1.1f is stored as about 1.10000002.
     */
    public val price: Float? = builder.price
    public val storagePerMonthInGb: Int? = builder.storagePerMonthInGb
    public val transferPerMonthInGb: Int? = builder.transferPerMonthInGb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BucketBundle = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundleId: String? = null
        public var isActive: Boolean? = null
        public var name: String? = null
        public var price: Float? = null
        public var storagePerMonthInGb: Int? = null
        public var transferPerMonthInGb: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BucketBundle = BucketBundle(this)

        internal fun correctErrors(): Builder = this
    }
}
