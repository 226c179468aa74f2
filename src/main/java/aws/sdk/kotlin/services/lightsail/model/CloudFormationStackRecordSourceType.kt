/*
 * Maps the wire text of a stack record source type to a typed value, keeping any unlisted text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of the source of a stack record.
 */
public sealed class CloudFormationStackRecordSourceType {
    public abstract val value: kotlin.String

    public object ExportSnapshotRecord : CloudFormationStackRecordSourceType() {
        override val value: kotlin.String = "ExportSnapshotRecord"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CloudFormationStackRecordSourceType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ExportSnapshotRecord" returns the shared object,
         * while "exportsnapshotrecord" becomes SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): CloudFormationStackRecordSourceType = when (value) {
            "ExportSnapshotRecord" -> ExportSnapshotRecord
            else -> SdkUnknown(value)
        }
    }
}
