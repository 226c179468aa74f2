/*
 * Writes a DeleteLoadBalancerRequest as a JSON object whose only possible key is
 * "loadBalancerName", returned as bytes for the request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLoadBalancerOperationBody(context: ExecutionContext, input: DeleteLoadBalancerRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOADBALANCERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name writes no field, so the body is then an empty JSON object and the request is
        // still sent.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
