/*
 * Builds the HTTP request for opening instance public ports. It is a POST to "/" whose body is a
 * JSON object written by serializeOpenInstancePublicPortsOperationBody from the request's
 * instanceName and portInfo.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class OpenInstancePublicPortsOperationSerializer : HttpSerializer.NonStreaming<OpenInstancePublicPortsRequest> {
    override fun serialize(context: ExecutionContext, input: OpenInstancePublicPortsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeOpenInstancePublicPortsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body. It is also added only if
        // no Content-Type was set already, since setMissing leaves an existing header alone.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeOpenInstancePublicPortsOperationBody(context: ExecutionContext, input: OpenInstancePublicPortsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val PORTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCENAME_DESCRIPTOR)
        field(PORTINFO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted rather than written as null. With instanceName "a" and no
        // portInfo, the body holds only the "instanceName" key.
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }
        // portInfo is a nested object, so serializePortInfoDocument writes its members inside the
        // "portInfo" key.
        input.portInfo?.let { field(PORTINFO_DESCRIPTOR, it, ::serializePortInfoDocument) }
    }
    return serializer.toByteArray()
}
