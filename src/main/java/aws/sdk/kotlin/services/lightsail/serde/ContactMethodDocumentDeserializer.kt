/*
 * Reads a contact method JSON object into a ContactMethod. arn, contactEndpoint and name are read
 * as strings, and createdAt as epoch seconds. location is a nested object read by
 * deserializeResourceLocationDocument, and protocol is a string mapped through
 * ContactProtocol.fromValue. Keys may appear in any order, any key without a descriptor is skipped
 * with skipValue, and the loop stops when findNextFieldIndex returns null. Absent keys leave their
 * property unset before correctErrors() and build().
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContactMethod
import aws.sdk.kotlin.services.lightsail.model.ContactProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContactMethodDocument(deserializer: Deserializer): ContactMethod {
    val builder = ContactMethod.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTACTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactEndpoint"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTACTENDPOINT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONTACTENDPOINT_DESCRIPTOR.index -> builder.contactEndpoint = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader is given the same deserializer, so it consumes the whole
                // location object before the loop asks for the next key.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // protocol is declared as SerialKind.Enum but read as a string, because the enum
                // is carried as its string value.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = ContactProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
