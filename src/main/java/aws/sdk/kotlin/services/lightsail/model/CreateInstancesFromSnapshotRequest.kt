/*
 * Collects every option for creating instances from a snapshot: instance names, source, bundle,
 * zone, networking, key pair, add-ons, tags and start-up data. The source can be given as a
 * snapshot name, or as a source instance name with a restore date or the latest-snapshot flag.
 * This class only stores those fields and does not check which combination is set. As in the other
 * requests, invoke fills a new Builder from the caller's block, and build copies each value
 * through the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates one or more instances from a manual or automatic snapshot of an instance.
 */
public class CreateInstancesFromSnapshotRequest private constructor(builder: Builder) {
    public val addOns: List<AddOnRequest>? = builder.addOns
    /**
     * Maps a key string to a list of disk mappings; the map is stored as given, with no check on
     * its keys or entries.
     */
    public val attachedDiskMapping: Map<String, List<DiskMap>>? = builder.attachedDiskMapping
    public val availabilityZone: String? = builder.availabilityZone
    public val bundleId: String? = builder.bundleId
    public val instanceNames: List<String>? = builder.instanceNames
    public val instanceSnapshotName: String? = builder.instanceSnapshotName
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    public val keyPairName: String? = builder.keyPairName
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    public val restoreDate: String? = builder.restoreDate
    public val sourceInstanceName: String? = builder.sourceInstanceName
    public val tags: List<Tag>? = builder.tags
    /**
     * A Boolean? with three states: true, false, and null when not set.
     */
    public val useLatestRestorableAutoSnapshot: Boolean? = builder.useLatestRestorableAutoSnapshot
    public val userData: String? = builder.userData

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInstancesFromSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOns: List<AddOnRequest>? = null
        public var attachedDiskMapping: Map<String, List<DiskMap>>? = null
        public var availabilityZone: String? = null
        public var bundleId: String? = null
        public var instanceNames: List<String>? = null
        public var instanceSnapshotName: String? = null
        public var ipAddressType: IpAddressType? = null
        public var keyPairName: String? = null
        public var restoreDate: String? = null
        public var sourceInstanceName: String? = null
        public var tags: List<Tag>? = null
        public var useLatestRestorableAutoSnapshot: Boolean? = null
        public var userData: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateInstancesFromSnapshotRequest = CreateInstancesFromSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
