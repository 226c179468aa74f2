/*
 * Encodes a DeleteInstanceRequest as a JSON object with forceDeleteAddOns and instanceName,
 * writing each one only when it is non-null.
 */
@file:JvmName("DeleteInstanceOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteInstanceOperationBody(context: ExecutionContext, input: DeleteInstanceRequest): ByteArray {
    val serializer = JsonSerializer() 
    
    val FORCEDELETEADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDeleteAddOns") )
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName") )
    
    // Both field descriptors are registered on the object descriptor that beginStruct receives,
    // and the same instances are passed to field() below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORCEDELETEADDONS_DESCRIPTOR)
        field(INSTANCENAME_DESCRIPTOR)
    }
    
    with (serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null properties are left out rather than written as JSON null: with forceDeleteAddOns
        // null and instanceName set, only instanceName appears.
        input.forceDeleteAddOns?.let { field(FORCEDELETEADDONS_DESCRIPTOR, it) }
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
        endStruct() 
    }
    return serializer.toByteArray() 
}
