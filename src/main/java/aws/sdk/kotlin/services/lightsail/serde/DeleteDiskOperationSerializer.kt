/*
 * Builds the HTTP request for a disk deletion. serialize sets a POST to the root path, and
 * serializeDeleteDiskOperationBody writes the request fields as a JSON object that becomes the
 * body. A JSON content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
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

class DeleteDiskOperationSerializer : HttpSerializer.NonStreaming<DeleteDiskRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDiskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }

        val payload = serializeDeleteDiskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing adds the header only when none is present, so a Content-Type set earlier is
        // kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Null fields are left out rather than written as JSON null. For example, diskName "d1" with
 * forceDeleteAddOns unset gives {"diskName":"d1"}, and with both unset the body is {}.
 */
private fun serializeDeleteDiskOperationBody(context: ExecutionContext, input: DeleteDiskRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val FORCEDELETEADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDeleteAddOns"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKNAME_DESCRIPTOR)
        field(FORCEDELETEADDONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.diskName?.let { field(DISKNAME_DESCRIPTOR, it) }
        input.forceDeleteAddOns?.let { field(FORCEDELETEADDONS_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
