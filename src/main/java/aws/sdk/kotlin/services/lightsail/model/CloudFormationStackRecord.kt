/*
 * Holds a read-only record of a stack made from exported snapshots. Callers write
 * CloudFormationStackRecord { name = ...; state = ... }: the companion invoke makes a Builder,
 * runs the block on it, and build hands the builder to the private constructor, which reads each
 * of the eight properties once. Every field stays nullable and nothing is checked, so an unset
 * field is simply null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a stack made from exported snapshots.
 */
public class CloudFormationStackRecord private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val destinationInfo: DestinationInfo? = builder.destinationInfo
    public val location: ResourceLocation? = builder.location
    public val name: String? = builder.name
    public val resourceType: ResourceType? = builder.resourceType
    /**
     * The list reference is kept as given, not copied, so changes made to a mutable list after
     * build show through here.
     */
    public val sourceInfo: List<CloudFormationStackRecordSourceInfo>? = builder.sourceInfo
    public val state: RecordState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationStackRecord = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var destinationInfo: DestinationInfo? = null
        public var location: ResourceLocation? = null
        public var name: String? = null
        public var resourceType: ResourceType? = null
        public var sourceInfo: List<CloudFormationStackRecordSourceInfo>? = null
        public var state: RecordState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationStackRecord = CloudFormationStackRecord(this)

        internal fun correctErrors(): Builder = this
    }
}
