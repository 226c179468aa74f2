/*
 * Reads an InstanceMetadataOptions JSON object from a shared deserializer and maps its two
 * string-valued enum fields onto the model builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.HttpTokens
import aws.sdk.kotlin.services.lightsail.model.InstanceMetadataOptions
import aws.sdk.kotlin.services.lightsail.model.InstanceMetadataState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceMetadataOptionsDocument(deserializer: Deserializer): InstanceMetadataOptions {
    val builder = InstanceMetadataOptions.Builder()
    val HTTPTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("httpTokens"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPTOKENS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by descriptor index in any order. Unknown keys are skipped, and a
            // null index ends the object.
            when (findNextFieldIndex()) {
                // Both enums arrive as JSON strings and are converted by fromValue, so the wire
                // string selects the constant.
                HTTPTOKENS_DESCRIPTOR.index -> builder.httpTokens = HttpTokens.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = InstanceMetadataState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after the loop, once every field present in the JSON is set, and
    // before build.
    builder.correctErrors()
    return builder.build()
}
