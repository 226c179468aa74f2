/*
 * Builds the HTTP request for a GetKeyPairs call: a POST to the root path whose JSON body holds
 * only the request fields that are set. GetKeyPairsOperationSerializer creates the request and
 * gets the body bytes from serializeGetKeyPairsOperationBody. It then adds the JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class GetKeyPairsOperationSerializer : HttpSerialize<GetKeyPairsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetKeyPairsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetKeyPairsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves in place any Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes a JSON object with includeDefaultKeyPair and pageToken. A null input field is left out
 * rather than written as null, so a request with neither field set gives an object with no
 * members.
 */
internal fun serializeGetKeyPairsOperationBody(context: ExecutionContext, input: GetKeyPairsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val INCLUDEDEFAULTKEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeDefaultKeyPair"))
    
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEDEFAULTKEYPAIR_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.includeDefaultKeyPair?.let { field(INCLUDEDEFAULTKEYPAIR_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
