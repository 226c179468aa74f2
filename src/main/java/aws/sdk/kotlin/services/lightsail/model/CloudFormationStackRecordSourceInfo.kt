/*
 * Holds the ARN, name and source type behind a stack record, one entry of
 * CloudFormationStackRecord.sourceInfo. The companion invoke runs a block on a fresh Builder, and
 * build passes it to the private constructor, which reads each of the three nullable fields once.
 * No field is required.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the source of a stack record.
 */
public class CloudFormationStackRecordSourceInfo private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val resourceType: CloudFormationStackRecordSourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationStackRecordSourceInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var resourceType: CloudFormationStackRecordSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationStackRecordSourceInfo = CloudFormationStackRecordSourceInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
