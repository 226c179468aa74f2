/*
 * Builds the HTTP request for the GetOperations call as a POST to the root path, with a JSON body
 * that carries only the optional page token. The serializer class sets the method, path, body and
 * header, and hands body encoding to the private function below, which builds its field
 * descriptors and writes the JSON bytes on each call.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationsRequest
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

class GetOperationsOperationSerializer : HttpSerializer.NonStreaming<GetOperationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetOperationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetOperationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when there is a body, and setMissing leaves any
        // Content-Type already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetOperationsOperationBody(context: ExecutionContext, input: GetOperationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the request's pageToken to the JSON key "pageToken".
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pageToken is left out, so the struct is written with no members rather than with
        // a JSON null.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
