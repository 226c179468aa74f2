/*
 * Reads one JSON object into an AccessKey by matching keys against five field descriptors and
 * assigning each decoded value to a fresh builder, which is built after the object closes. A
 * nested lastUsed object is passed to deserializeAccessKeyLastUsedDocument on the same
 * deserializer, and a status string becomes a StatusType through its fromValue.
 */
@file:JvmName("AccessKeyDocumentDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessKey
import aws.sdk.kotlin.services.lightsail.model.StatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAccessKeyDocument(deserializer: Deserializer): AccessKey {
    val builder = AccessKey.Builder()
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastUsed"))
    val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretAccessKey"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEYID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUSED_DESCRIPTOR)
        field(SECRETACCESSKEY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                // createdAt is read as epoch seconds, so a value of 60 gives an instant one minute
                // after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUSED_DESCRIPTOR.index -> builder.lastUsed = deserializeAccessKeyLastUsedDocument(deserializer)
                SECRETACCESSKEY_DESCRIPTOR.index -> builder.secretAccessKey = deserializeString()
                // StatusType.fromValue receives the raw string, so how an unrecognised status is
                // handled depends on that function.
                STATUS_DESCRIPTOR.index -> builder.status = StatusType.fromValue(deserializeString())
                // Unknown keys are skipped, and keys missing from the object leave their builder
                // fields untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
