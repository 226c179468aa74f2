/*
 * Encodes the request's three optional members as one JSON object. File-level descriptors fix the
 * JSON key and kind of each member.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateLoadBalancerAttributeOperationBody(context: ExecutionContext, input: UpdateLoadBalancerAttributeRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null members are left out entirely rather than written as null. For example, a request
        // with only loadBalancerName set encodes to an object with that single key. The enum
        // attributeName is written by its value string.
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it.value) }
        input.attributeValue?.let { field(ATTRIBUTEVALUE_DESCRIPTOR, it) }
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}

private val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("attributeName"))

private val ATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeValue"))

private val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))

/**
 * Every descriptor passed to field() in the serializer is registered here, and a new request
 * member needs both an entry here and a write above.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ATTRIBUTENAME_DESCRIPTOR)
    field(ATTRIBUTEVALUE_DESCRIPTOR)
    field(LOADBALANCERNAME_DESCRIPTOR)
}
