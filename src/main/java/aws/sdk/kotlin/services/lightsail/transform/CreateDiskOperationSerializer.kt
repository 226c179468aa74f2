/*
 * Builds the CreateDisk HTTP request as a POST to path "/" carrying a JSON body.
 * serializeCreateDiskOperationBody writes each request member only when it is non-null, and list
 * members are written element by element through their document serializers. The serializer class
 * wraps those bytes as the request body and fills in the JSON 1.1 Content-Type header.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.lightsail.serde.serializeTagDocument

internal class CreateDiskOperationSerializer : HttpSerialize<CreateDiskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDiskRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = ByteArrayContent(serializeCreateDiskOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                headers {
                    // setMissing keeps any Content-Type already on the builder and only adds this
                    // value when none is present.
                    setMissing("Content-Type", "application/x-amz-json-1.1")
                }
            }
        }
}

/**
 * Descriptors are created on every call, and the object descriptor's field order fixes their
 * indices.
 */
internal fun serializeCreateDiskOperationBody(context: ExecutionContext, input: CreateDiskRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONS_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DISKNAME_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON entirely, while an empty list still produces
        // "addOns": []. For example, setting only diskName and sizeInGb gives
        // {"diskName":…,"sizeInGb":…}.
        input.addOns?.let { listField0 ->
            listField(ADDONS_DESCRIPTOR) {
                for (el0 in listField0) {
                    // Each add-on is adapted to an SdkSerializable via
                    // serializeAddOnRequestDocument and written in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAddOnRequestDocument))
                }
            }
        }
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.diskName?.let { field(DISKNAME_DESCRIPTOR, it) }
        input.sizeInGb?.let { field(SIZEINGB_DESCRIPTOR, it) }
        input.tags?.let { listField0 ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in listField0) {
                    // Tags are handled the same way as add-ons, using serializeTagDocument for
                    // each element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The returned bytes are the finished JSON object once serializeStruct has closed it.
    return serializer.toByteArray()
}
