/*
 * Builds the CreateDistribution HTTP request as a POST to the root path. The JSON body comes from
 * serializeCreateDistributionOperationBody. That function writes up to six members: two strings,
 * three nested objects and one list. It hands each nested shape to its own document serializer, so
 * this function only decides which members appear and under which keys.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDistributionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDistributionOperationSerializer : HttpSerializer.NonStreaming<CreateDistributionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDistributionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateDistributionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a body that is not HttpBody.Empty, and an
        // existing Content-Type is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateDistributionOperationBody(context: ExecutionContext, input: CreateDistributionRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val CACHEBEHAVIORSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cacheBehaviorSettings"))
    val CACHEBEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cacheBehaviors"))
    val DEFAULTCACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultCacheBehavior"))
    val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("origin"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(CACHEBEHAVIORSETTINGS_DESCRIPTOR)
        field(CACHEBEHAVIORS_DESCRIPTOR)
        field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR)
        field(DISTRIBUTIONNAME_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
    }
    // Every member is optional here. Each is written only when it is non-null, so a request with
    // nothing set yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
        // Nested struct members pass their own serializer function, here
        // serializeCacheSettingsDocument, which writes the nested object under the member's key.
        input.cacheBehaviorSettings?.let { field(CACHEBEHAVIORSETTINGS_DESCRIPTOR, it, ::serializeCacheSettingsDocument) }
        // Each element of cacheBehaviors is wrapped with asSdkSerializable, so
        // serializeCacheBehaviorPerPathDocument writes it as one array entry. A null list is
        // skipped, while an empty one becomes an empty array.
        if (input.cacheBehaviors != null) {
            listField(CACHEBEHAVIORS_DESCRIPTOR) {
                for (el0 in input.cacheBehaviors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCacheBehaviorPerPathDocument))
                }
            }
        }
        input.defaultCacheBehavior?.let { field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR, it, ::serializeCacheBehaviorDocument) }
        input.distributionName?.let { field(DISTRIBUTIONNAME_DESCRIPTOR, it) }
        input.origin?.let { field(ORIGIN_DESCRIPTOR, it, ::serializeInputOriginDocument) }
    }
    return serializer.toByteArray()
}
