/*
 * Turns a GetBucketsRequest into a POST request to the root path whose body is the JSON object
 * built by serializeGetBucketsOperationBody. The serializer class calls the body function, wraps
 * the returned bytes as the request body, and then adds the JSON 1.1 content type. The body
 * function builds one field descriptor per property, registers them in an object descriptor and
 * writes only the properties that are non-null, so unset properties are left out of the JSON
 * rather than written as null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBucketsRequest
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

internal class GetBucketsOperationSerializer : HttpSerializer.NonStreaming<GetBucketsRequest> {
    override fun serialize(context: ExecutionContext, input: GetBucketsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetBucketsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when the body is not HttpBody.Empty, and setMissing
        // leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetBucketsOperationBody(context: ExecutionContext, input: GetBucketsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Each one pairs a serial kind with the JSON key
    // the value is written under; for example, bucketName is written as a string.
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val INCLUDECONNECTEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeConnectedResources"))
    val INCLUDECORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeCors"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(INCLUDECONNECTEDRESOURCES_DESCRIPTOR)
        field(INCLUDECORS_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let block runs only for a non-null property, so a request with only bucketName set
        // serializes to an object holding that single key.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.includeConnectedResources?.let { field(INCLUDECONNECTEDRESOURCES_DESCRIPTOR, it) }
        input.includeCors?.let { field(INCLUDECORS_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
