/*
 * Encodes a DeleteDomainRequest as a JSON object for the request body, writing domainName only
 * when it is set, so a null name gives an object without that key.
 */
@file:JvmName("DeleteDomainOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteDomainOperationBody(context: ExecutionContext, input: DeleteDomainRequest): ByteArray {
    val serializer = JsonSerializer() 
    
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName") )
    
    // The descriptors are rebuilt on each call, and the field descriptor registered here is the
    // same instance passed to field() below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }
    
    with (serializer.beginStruct(OBJ_DESCRIPTOR)) {
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        endStruct() 
    }
    return serializer.toByteArray() 
}
