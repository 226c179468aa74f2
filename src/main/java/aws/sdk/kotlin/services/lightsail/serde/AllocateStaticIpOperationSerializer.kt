/*
 * Builds the HTTP request for allocating a static IP: a POST to the root path whose body is a JSON
 * object built from the request's staticIpName.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpRequest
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

class AllocateStaticIpOperationSerializer : HttpSerializer.NonStreaming<AllocateStaticIpRequest> {
    override fun serialize(context: ExecutionContext, input: AllocateStaticIpRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAllocateStaticIpOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and the JSON 1.1 type is added
        // only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private fun serializeAllocateStaticIpOperationBody(context: ExecutionContext, input: AllocateStaticIpRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call and exist only inside this function.
    val STATICIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("staticIpName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATICIPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null staticIpName leaves the field out, so the body is {}. A name of ip-1 gives
        // {"staticIpName":"ip-1"}.
        input.staticIpName?.let { field(STATICIPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
