/*
 * Builds the JSON request body for a GetInstanceSnapshots call. A one-field object descriptor maps
 * the request's pageToken to the "pageToken" key, the struct is written through a fresh
 * JsonSerializer, and the resulting bytes are returned for the HTTP layer to send.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetInstanceSnapshotsOperationBody(context: ExecutionContext, input: GetInstanceSnapshotsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When pageToken is null the key is left out of the object entirely instead of being
        // written as a JSON null.
        input.pageToken?.also { field(PAGETOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
