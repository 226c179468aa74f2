/*
 * Encodes an ExportSnapshotRequest as a JSON object whose only possible member is
 * sourceSnapshotName. It returns the bytes, which the operation serializer wraps as the request
 * body.
 */
@file:JvmName("ExportSnapshotOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExportSnapshotOperationBody(context: ExecutionContext, input: ExportSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The JSON key comes from JsonSerialName, not from
    // the Kotlin property name.
    val SOURCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCESNAPSHOTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sourceSnapshotName leaves the key out, so the result is an empty object rather
        // than a JSON null. For example, the name a yields an object whose single key
        // sourceSnapshotName maps to the string a.
        input.sourceSnapshotName?.let { field(SOURCESNAPSHOTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
