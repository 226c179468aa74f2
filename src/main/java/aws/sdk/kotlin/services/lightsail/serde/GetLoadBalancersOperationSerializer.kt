/*
 * Builds the GetLoadBalancers HTTP request as a POST to the root path. Its JSON body carries only
 * the optional page token. serialize gets the body bytes from
 * serializeGetLoadBalancersOperationBody, wraps them as the request body and sets the JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetLoadBalancersOperationSerializer: HttpSerializer.NonStreaming<GetLoadBalancersRequest>{
    override fun serialize(context: ExecutionContext, input: GetLoadBalancersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
         builder.url { path.encoded = "/" }

        val payload = serializeGetLoadBalancersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder. The header is added only when
        // the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}

internal fun serializeGetLoadBalancersOperationBody(context: ExecutionContext, input: GetLoadBalancersRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }
    input.let { input ->
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
             // A null pageToken leaves the key out, so a first-page request serializes to an empty
             // JSON object.
             if (input.pageToken != null) { field(PAGETOKEN_DESCRIPTOR, input.pageToken) }
         }
    }
// The bytes come from the serializer after the struct is closed, so they form one complete JSON
// object.
return serializer.toByteArray()
}
