/*
 * Converts a CreateInstancesRequest into a JSON POST request to path "/".
 * CreateInstancesOperationSerializer builds the HTTP request and takes its body from
 * serializeCreateInstancesOperationBody. That function writes one JSON object whose keys and kinds
 * come from the field descriptors. Only non-null request properties are written, so an unset
 * property is omitted rather than sent as null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateInstancesOperationSerializer : HttpSerializer.NonStreaming<CreateInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: CreateInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateInstancesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a body that is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateInstancesOperationBody(context: ExecutionContext, input: CreateInstancesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val BLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintId"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val INSTANCENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceNames"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val KEYPAIRNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPairName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val USERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userData"))
    // Each descriptor registered here supplies the JSON key that the matching field or listField
    // call below writes under.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONS_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(BLUEPRINTID_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
        field(INSTANCENAMES_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(KEYPAIRNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Lists are written only when non-null. An empty list still produces an empty array; for
        // example, addOns = [] gives "addOns":[].
        if (input.addOns != null) {
            listField(ADDONS_DESCRIPTOR) {
                for (el0 in input.addOns) {
                    // Each add-on is written as a nested object by serializeAddOnRequestDocument,
                    // in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAddOnRequestDocument))
                }
            }
        }
        // Scalar fields are emitted only when set. For example, a request with only bundleId "b1"
        // and instanceNames ["a","b"] produces {"bundleId":"b1","instanceNames":["a","b"]}.
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.blueprintId?.let { field(BLUEPRINTID_DESCRIPTOR, it) }
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
        if (input.instanceNames != null) {
            listField(INSTANCENAMES_DESCRIPTOR) {
                for (el0 in input.instanceNames) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written through its value property, not through its Kotlin class.
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.keyPairName?.let { field(KEYPAIRNAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag goes through serializeTagDocument as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.userData?.let { field(USERDATA_DESCRIPTOR, it) }
    }
    // Keys appear in the order of the statements above, not sorted.
    return serializer.toByteArray()
}
