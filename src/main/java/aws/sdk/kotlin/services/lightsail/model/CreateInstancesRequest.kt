/*
 * Collects the options for creating instances from a blueprint and a bundle: names, zone, network
 * type, key pair, add-ons, tags and start-up data. The caller sets them on a Builder inside the
 * invoke block. build then passes the builder to the private constructor, which reads each
 * property once into a read-only value.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates one or more instances from a blueprint and a bundle.
 */
public class CreateInstancesRequest private constructor(builder: Builder) {
    public val addOns: List<AddOnRequest>? = builder.addOns
    public val availabilityZone: String? = builder.availabilityZone
    public val blueprintId: String? = builder.blueprintId
    public val bundleId: String? = builder.bundleId
    /**
     * One name per instance to create; the list keeps the order given, and duplicates are not
     * rejected here.
     */
    public val instanceNames: List<String>? = builder.instanceNames
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val keyPairName: String? = builder.keyPairName
    public val tags: List<Tag>? = builder.tags
    /**
     * Plain string passed through as is; this class applies no encoding or length check.
     */
    public val userData: String? = builder.userData

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInstancesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOns: List<AddOnRequest>? = null
        public var availabilityZone: String? = null
        public var blueprintId: String? = null
        public var bundleId: String? = null
        public var instanceNames: List<String>? = null
        public var ipAddressType: IpAddressType? = null
        public var keyPairName: String? = null
        public var tags: List<Tag>? = null
        public var userData: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateInstancesRequest = CreateInstancesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
