/*
 * Builds the HTTP request for ImportKeyPair as a POST to the root path whose body is a JSON object
 * holding keyPairName and publicKeyBase64. The serializer class sets the method and path, then
 * asks the body helper for the bytes and wraps them as the request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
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

internal class ImportKeyPairOperationSerializer : HttpSerializer.NonStreaming<ImportKeyPairRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ImportKeyPairRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeImportKeyPairOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and only if no earlier step already set
        // that header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

private fun serializeImportKeyPairOperationBody(context: ExecutionContext, input: ImportKeyPairRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYPAIRNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPairName"))
    val PUBLICKEYBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKeyBase64"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(KEYPAIRNAME_DESCRIPTOR)
        field(PUBLICKEYBASE64_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted, so a request with neither value set serializes as an empty
        // JSON object.
        input.keyPairName?.let {field(KEYPAIRNAME_DESCRIPTOR, it)}
        input.publicKeyBase64?.let {field(PUBLICKEYBASE64_DESCRIPTOR, it)}
    }
    
    // toByteArray returns everything written to this serializer, which here is just the one
    // struct.
    return serializer.toByteArray()
}
