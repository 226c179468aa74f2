/*
 * Parses a JSON error body into a builder supplied by the caller, setting code, docs, message and
 * tip from the keys of the same names. It writes into the builder instead of returning a value, so
 * the caller has to finish and build the exception itself.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.OperationFailureException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOperationFailureExceptionError(builder: OperationFailureException.Builder, payload: ByteArray) {
    // A new JSON reader is made over the whole payload, so the error body is read as a single JSON
    // object.
    val deserializer = JsonDeserializer(payload)
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val docsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("docs"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val tipDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tip"))
    val descriptor = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(docsDescriptor)
        field(messageDescriptor)
        field(tipDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                codeDescriptor.index -> builder.code = deserializeString()
                docsDescriptor.index -> builder.docs = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                tipDescriptor.index -> builder.tip = deserializeString()
                // Any key other than these four is skipped, and a key missing from the body leaves
                // its builder property unchanged.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
