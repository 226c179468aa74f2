package aws.sdk.kotlin.services.lightsail.model

/**
 * The type of the snapshot that an export snapshot record was made from.
 */
public sealed class ExportSnapshotRecordSourceType {
    public abstract val value: kotlin.String

    public object InstanceSnapshot : ExportSnapshotRecordSourceType() {
        override val value: kotlin.String = "InstanceSnapshot"
    }

    /**
     * SdkUnknown is a data class, so two SdkUnknown instances with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExportSnapshotRecordSourceType()

    public companion object {
        /**
         * The match is exact and case-sensitive: "instanceSnapshot" gives
         * SdkUnknown("instanceSnapshot"). The result's value always equals the input string.
         */
        public fun fromValue(value: kotlin.String): ExportSnapshotRecordSourceType = when (value) {
            "InstanceSnapshot" -> InstanceSnapshot
            else -> SdkUnknown(value)
        }
    }
}
