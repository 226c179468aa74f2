/*
 * Encodes a CreateDiskSnapshotRequest as the JSON object used for the request body. Four field
 * descriptors are registered in one object descriptor, and then each non-null input field is
 * written under its JSON key. Tags are written as an array whose elements are encoded by
 * serializeTagDocument, and null fields are left out rather than written as JSON null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateDiskSnapshotOperationBody(context: ExecutionContext, input: CreateDiskSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val DISKSNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskSnapshotName"))
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKNAME_DESCRIPTOR)
        field(DISKSNAPSHOTNAME_DESCRIPTOR)
        field(INSTANCENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in statement order, so a request with only diskName "d1" set produces
        // {"diskName":"d1"}.
        input.diskName?.also { field(DISKNAME_DESCRIPTOR, it) }
        input.diskSnapshotName?.also { field(DISKSNAPSHOTNAME_DESCRIPTOR, it) }
        input.instanceName?.also { field(INSTANCENAME_DESCRIPTOR, it) }
        // Only a null list skips the key, so an empty tags list still writes "tags":[].
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags!!) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    // Returns the bytes accumulated once the struct has been closed.
    return serializer.toByteArray()
}
