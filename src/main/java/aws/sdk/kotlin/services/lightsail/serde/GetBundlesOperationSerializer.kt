/*
 * Builds the HTTP request for a GetBundlesRequest. It is a POST to the root path with a JSON body
 * from serializeGetBundlesOperationBody. When the body is non-empty, the JSON 1.1 content type is
 * added unless one is already set. The body function declares three possible keys and writes only
 * the properties that are non-null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBundlesRequest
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

class GetBundlesOperationSerializer : HttpSerializer.NonStreaming<GetBundlesRequest> {
    override fun serialize(context: ExecutionContext, input: GetBundlesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The url builder block sets the already-encoded path, so "/" is used exactly as given.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetBundlesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetBundlesOperationBody(context: ExecutionContext, input: GetBundlesRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("appCategory"))
    val INCLUDEINACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeInactive"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCATEGORY_DESCRIPTOR)
        field(INCLUDEINACTIVE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }

    // Only non-null properties produce keys. With all three properties unset, the body is an empty
    // JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // appCategory is written through its value property instead of as the enum instance
        // itself, under the Enum serial kind.
        input.appCategory?.let { field(APPCATEGORY_DESCRIPTOR, it.value) }
        input.includeInactive?.let { field(INCLUDEINACTIVE_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
