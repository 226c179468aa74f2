/*
 * Builds the GetLoadBalancer request: a POST to "/" whose JSON body names the load balancer.
 * serialize calls serializeGetLoadBalancerOperationBody for the bytes and then sets the
 * Content-Type header. That header is set only for a non-empty body that has no such header yet.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<GetLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: GetLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetLoadBalancerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // serializeStruct writes at least {}, so in practice the body is non-empty here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetLoadBalancerOperationBody(context: ExecutionContext, input: GetLoadBalancerRequest): ByteArray {
    val serializer = JsonSerializer()
    // loadBalancerName is the only key in the body.
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOADBALANCERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null loadBalancerName sends {}. A name such as "lb-1" sends
        // {"loadBalancerName":"lb-1"}.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
