/*
 * Encodes a CreateRelationalDatabaseSnapshotRequest as a JSON object with up to three members: the
 * database name, the snapshot name and a list of tags. Each tag is written by
 * serializeTagDocument, and the finished object is returned as bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateRelationalDatabaseSnapshotOperationBody(context: ExecutionContext, input: CreateRelationalDatabaseSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseSnapshotName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONALDATABASENAME_DESCRIPTOR)
        field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object entirely rather than written as JSON null; a
        // request with only relationalDatabaseName set produces an object with just that one key.
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
        input.relationalDatabaseSnapshotName?.let { field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR, it) }
        // A null tag list omits the "tags" key, while a non-null list writes an array with one
        // serialized tag document per element, in list order.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
