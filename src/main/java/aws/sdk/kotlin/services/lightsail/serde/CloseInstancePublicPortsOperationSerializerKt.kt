/*
 * Encodes the request as a JSON object with at most two keys, instanceName and portInfo. Each call
 * uses a fresh JsonSerializer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloseInstancePublicPortsOperationBody(context: ExecutionContext, input: CloseInstancePublicPortsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val PORTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCENAME_DESCRIPTOR)
        field(PORTINFO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. A request with only
        // instanceName set therefore gives an object with just that one key.
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
        // The nested portInfo object is written by serializePortInfoDocument.
        input.portInfo?.let { field(PORTINFO_DESCRIPTOR, it, ::serializePortInfoDocument) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    val bytes = serializer.toByteArray()
    return bytes
}
