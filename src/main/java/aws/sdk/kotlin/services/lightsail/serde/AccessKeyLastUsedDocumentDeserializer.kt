/*
 * Reads an access-key last-used object from a deserializer into an AccessKeyLastUsed. It registers
 * three field descriptors, walks the struct matching each incoming key to a descriptor index, and
 * stores the decoded value on a builder. It then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessKeyLastUsed
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAccessKeyLastUsedDocument(deserializer: Deserializer): AccessKeyLastUsed {
    val builder = AccessKeyLastUsed.Builder()
    val LASTUSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUsedDate"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTUSEDDATE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A null index ends the loop, unknown keys are skipped,
        // and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Epoch seconds: a JSON number of 1600000000 is read as that many seconds after
                // the Unix epoch.
                LASTUSEDDATE_DESCRIPTOR.index -> builder.lastUsedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
