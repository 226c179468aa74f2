/*
 * Builds the GetRegions request as a POST to "/" with a JSON body of two optional booleans.
 * serializeGetRegionsOperationBody writes only the flags that are set. serialize wraps those bytes
 * and adds the JSON 1.1 Content-Type unless the header is already present.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRegionsRequest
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

internal class GetRegionsOperationSerializer : HttpSerializer.NonStreaming<GetRegionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetRegionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetRegionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The struct always serializes to at least {}, so the header check passes here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetRegionsOperationBody(context: ExecutionContext, input: GetRegionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Both descriptors are Boolean, so the values are written as JSON true or false, not as
    // strings.
    val INCLUDEAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeAvailabilityZones"))
    val INCLUDERELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeRelationalDatabaseAvailabilityZones"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEAVAILABILITYZONES_DESCRIPTOR)
        field(INCLUDERELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR)
    }
    // A null flag omits its key, while false is still written. So includeAvailabilityZones = true
    // with the other flag null gives {"includeAvailabilityZones":true}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.includeAvailabilityZones?.let { field(INCLUDEAVAILABILITYZONES_DESCRIPTOR, it) }
        input.includeRelationalDatabaseAvailabilityZones?.let { field(INCLUDERELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
