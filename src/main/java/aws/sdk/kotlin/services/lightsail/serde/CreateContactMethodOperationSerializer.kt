/*
 * Builds the CreateContactMethod HTTP request as a POST to the root path. The JSON body is written
 * by serializeCreateContactMethodOperationBody. That function emits contactEndpoint and protocol,
 * and each is left out when it is null. The serializer class sets the JSON 1.1 content type only
 * for a body that is not empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodRequest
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

internal class CreateContactMethodOperationSerializer : HttpSerializer.NonStreaming<CreateContactMethodRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContactMethodRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateContactMethodOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any caller-supplied Content-Type in place, and an empty body gets no
        // content type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateContactMethodOperationBody(context: ExecutionContext, input: CreateContactMethodRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactEndpoint"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTENDPOINT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // contactEndpoint is written as a plain string, while protocol is written through its
        // value property, so the JSON holds the enum's wire string. Either member is left out when
        // it is null.
        input.contactEndpoint?.let { field(CONTACTENDPOINT_DESCRIPTOR, it) }
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
