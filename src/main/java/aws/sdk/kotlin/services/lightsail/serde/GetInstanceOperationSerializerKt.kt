/*
 * Encodes a GetInstanceRequest as a JSON object for the GetInstance request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetInstanceOperationBody(context: ExecutionContext, input: GetInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null instanceName omits the key entirely, so the body becomes {}; instanceName "web-1"
        // gives {"instanceName":"web-1"}.
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
    }

    // The serializer buffers the whole struct, so the bytes are read only after serializeStruct
    // has closed the object.
    return serializer.toByteArray()
}
