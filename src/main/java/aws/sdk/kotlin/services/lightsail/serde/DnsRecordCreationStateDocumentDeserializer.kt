/*
 * Reads a JSON object holding a code and a message into a DnsRecordCreationState. It uses the same
 * descriptor-driven loop as the other document readers: it finds the next known field, reads it
 * into the builder, and stops when the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DnsRecordCreationState
import aws.sdk.kotlin.services.lightsail.model.DnsRecordCreationStateCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDnsRecordCreationStateDocument(deserializer: Deserializer): DnsRecordCreationState {
    val builder = DnsRecordCreationState.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The code arrives as a plain string and is passed to
                // DnsRecordCreationStateCode.fromValue, so the enum's own mapping decides how each
                // string becomes a code.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString().let { DnsRecordCreationStateCode.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
