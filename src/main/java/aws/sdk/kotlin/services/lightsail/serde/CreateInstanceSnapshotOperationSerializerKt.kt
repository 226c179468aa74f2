/*
 * Encodes a CreateInstanceSnapshotRequest as a JSON object with instanceName, instanceSnapshotName
 * and tags, and returns the bytes used as the request body. A property that is null on the request
 * is left out of the object rather than written as null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateInstanceSnapshotOperationBody(context: ExecutionContext, input: CreateInstanceSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a request property with its JSON key and its kind.
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val INSTANCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceSnapshotName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCENAME_DESCRIPTOR)
        field(INSTANCESNAPSHOTNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceName?.let { field(INSTANCENAME_DESCRIPTOR, it) }

        input.instanceSnapshotName?.let { field(INSTANCESNAPSHOTNAME_DESCRIPTOR, it) }

        // Each tag is written through serializeTagDocument, and an empty but non-null list still
        // writes "tags": [].
        input.tags?.let { tags ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // A request with every property null yields an empty JSON object.
    return serializer.toByteArray()
}
