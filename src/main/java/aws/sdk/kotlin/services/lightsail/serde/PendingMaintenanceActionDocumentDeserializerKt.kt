/*
 * Reads one JSON object into a PendingMaintenanceAction by matching each key to a registered field
 * descriptor and storing its value on a builder until the object ends, then building the result.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PendingMaintenanceAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePendingMaintenanceActionDocument(deserializer: Deserializer): PendingMaintenanceAction {
    val builder = PendingMaintenanceAction.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val CURRENTAPPLYDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("currentApplyDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACTION_DESCRIPTOR)
            field(CURRENTAPPLYDATE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                // Read as seconds since the Unix epoch, so a value of 60 is one minute past it.
                CURRENTAPPLYDATE_DESCRIPTOR.index -> builder.currentApplyDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A null index ends the object; unregistered keys are skipped, and a repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder, so it must stay before build().
    builder.correctErrors()
    return builder.build()
}
