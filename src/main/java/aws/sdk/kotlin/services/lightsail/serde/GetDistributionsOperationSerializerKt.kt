/*
 * Turns a GetDistributionsRequest into a JSON object body that holds only its non-null
 * distributionName and pageToken, and returns the encoded bytes for the HTTP request.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDistributionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are local, so they are built again on every call; the object descriptor must
 * register both field descriptors before the struct is written.
 */
internal fun serializeGetDistributionsOperationBody(context: ExecutionContext, input: GetDistributionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTIONNAME_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }

    // A null field is left out rather than written as JSON null, so a request with both fields
    // null encodes to an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply { input.distributionName?.let { field(DISTRIBUTIONNAME_DESCRIPTOR, it) } }
        .apply { input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) } }
        .endStruct()
    return serializer.toByteArray()
}
