/*
 * Reads a BucketState object whose code and message strings are set on a BucketState.Builder. It
 * uses the same descriptor-and-index loop as the Bucket deserializer, which calls it for the state
 * field.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBucketStateDocument(deserializer: Deserializer): BucketState {
    val builder = BucketState.Builder()
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val descriptor = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                codeDescriptor.index -> builder.code = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                // A null index ends the object. Any unknown key is skipped with its value, and a
                // missing code or message stays unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
