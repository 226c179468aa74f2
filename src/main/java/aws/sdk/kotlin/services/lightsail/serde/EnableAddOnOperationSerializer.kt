/*
 * Builds the EnableAddOn HTTP request: a POST to the root path whose JSON body holds the
 * addOnRequest struct and the resourceName string. serialize asks
 * serializeEnableAddOnOperationBody for the bytes, then sets the AWS JSON 1.1 content type only
 * when a body exists.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.EnableAddOnRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class EnableAddOnOperationSerializer : HttpSerializer.NonStreaming<EnableAddOnRequest> {
    override fun serialize(context: ExecutionContext, input: EnableAddOnRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeEnableAddOnOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeEnableAddOnOperationBody(context: ExecutionContext, input: EnableAddOnRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDONREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("addOnRequest"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONREQUEST_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null, so an input with
        // neither set becomes an empty object; the nested struct is written by
        // serializeAddOnRequestDocument, passed as the field's serializer function.
        input.addOnRequest?.let { field(ADDONREQUEST_DESCRIPTOR, it, ::serializeAddOnRequestDocument) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
