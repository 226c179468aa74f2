/*
 * Builds the GetOperation HTTP request as a POST to the root path. Its JSON body carries only the
 * optional operation id. serialize takes the body bytes from serializeGetOperationOperationBody,
 * wraps them and adds the JSON 1.1 content type unless one is already set.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationRequest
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

public class GetOperationOperationSerializer: HttpSerializer.NonStreaming<GetOperationRequest>{
    override fun serialize(context: ExecutionContext, input: GetOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
         builder.url { path.encoded = "/" }

        val payload = serializeGetOperationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only for a non-Empty body. setMissing leaves an existing Content-Type
        // untouched.
        if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}

/**
 * This function is private, so serialize in this file is its only caller.
 */
private fun serializeGetOperationOperationBody(context: ExecutionContext, input: GetOperationRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationId"))
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(OPERATIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null operationId leaves the key out, so the body becomes an empty JSON object rather
        // than one holding a null value.
        input.operationId?.let { field(OPERATIONID_DESCRIPTOR, it) }
    }
    // The bytes are read after serializeStruct has closed the object.
    return serializer.toByteArray()
}
