/*
 * Reads an automatic snapshot's details from JSON into an AutoSnapshotDetails. These are a
 * creation timestamp in epoch seconds, a date kept as plain text and a status mapped to
 * AutoSnapshotStatus, each matched by descriptor index before correctErrors and build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AutoSnapshotDetails
import aws.sdk.kotlin.services.lightsail.model.AutoSnapshotStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAutoSnapshotDetailsDocument(deserializer: Deserializer): AutoSnapshotDetails {
    val builder = AutoSnapshotDetails.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    // date is a String, unlike createdAt, so it is kept as sent with no time parsing.
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("date"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A value such as 1600000000 means that many seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATE_DESCRIPTOR.index -> builder.date = deserializeString()
                // The status is read as a string and then converted with fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AutoSnapshotStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
