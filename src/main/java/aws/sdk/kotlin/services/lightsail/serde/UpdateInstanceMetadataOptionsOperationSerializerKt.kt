/*
 * Writes the body for updating an instance's metadata options, with httpTokens and instanceName as
 * optional JSON members.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateInstanceMetadataOptionsOperationBody(context: ExecutionContext, input: UpdateInstanceMetadataOptionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val HTTPTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("httpTokens"))
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPTOKENS_DESCRIPTOR)
        field(INSTANCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // httpTokens is an enum written as the string in its value property, and when null the
        // member is absent.
        input.httpTokens?.let { field(HTTPTOKENS_DESCRIPTOR, it.value) }
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
    }
    // With neither member set the result is an empty JSON object, not an empty byte array.
    return serializer.toByteArray()
}
