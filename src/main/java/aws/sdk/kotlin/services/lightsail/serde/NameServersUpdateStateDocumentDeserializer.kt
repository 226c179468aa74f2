/*
 * Reads one JSON object into a NameServersUpdateState. "code" is converted through
 * NameServersUpdateStateCode.fromValue and "message" is kept as a String.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState
import aws.sdk.kotlin.services.lightsail.model.NameServersUpdateStateCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNameServersUpdateStateDocument(deserializer: Deserializer): NameServersUpdateState {
    val builder = NameServersUpdateState.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatch is by descriptor index, so {"message":"m","code":"c"} sets both members
            // despite the reversed order. Keys other than these two are skipped.
            when (findNextFieldIndex()) {
                // The code is read as plain text and passed to fromValue; the descriptor's Enum
                // kind only labels the field.
                CODE_DESCRIPTOR.index -> builder.code = NameServersUpdateStateCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
