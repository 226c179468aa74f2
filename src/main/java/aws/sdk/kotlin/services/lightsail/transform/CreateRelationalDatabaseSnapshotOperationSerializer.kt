/*
 * Turns a CreateRelationalDatabaseSnapshotRequest into the JSON bytes of a request body. The field
 * descriptors and the object descriptor are rebuilt on each call. A single struct is then opened
 * on a JsonSerializer, filled with whichever request fields are set, and closed before the bytes
 * are read out. Each tag is written through serializeTagDocument.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.sdk.kotlin.services.lightsail.serde.serializeTagDocument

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
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member writes no key at all, so the JSON names only the fields the caller set.
    input.relationalDatabaseName?.let { struct.field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
    input.relationalDatabaseSnapshotName?.let { struct.field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR, it) }
    if (input.tags != null) {
        // Any non-null tags list, even an empty one, still emits the tags key.
        struct.listField(TAGS_DESCRIPTOR) {
            for (el in input.tags) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    // The struct has to be closed before toByteArray, or the returned JSON object would lack its
    // end.
    struct.endStruct()
    return serializer.toByteArray()
}
