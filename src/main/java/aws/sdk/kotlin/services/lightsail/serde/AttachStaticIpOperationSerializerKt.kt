/*
 * Produces the JSON request body for attaching a static IP to an instance. It creates a fresh
 * JsonSerializer, writes the two names as object fields, and returns the serialized bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttachStaticIpOperationBody(context: ExecutionContext, input: AttachStaticIpRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val STATICIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("staticIpName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCENAME_DESCRIPTOR)
        field(STATICIPNAME_DESCRIPTOR)
    }
    // Null names are omitted; with both null, the body is an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
        input.staticIpName?.let { field(STATICIPNAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
