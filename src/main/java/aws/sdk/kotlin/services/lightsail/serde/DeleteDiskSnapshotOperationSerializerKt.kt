/*
 * Turns a delete-disk-snapshot request into JSON bytes by writing its single member under the wire
 * name diskSnapshotName.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDiskSnapshotOperationBody(context: ExecutionContext, input: DeleteDiskSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISKSNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskSnapshotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKSNAPSHOTNAME_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null diskSnapshotName is left out rather than written as null, so a request with no
        // name still produces an empty JSON object.
        input.diskSnapshotName?.let { 
            field(DISKSNAPSHOTNAME_DESCRIPTOR, it)
        }
        
    }
    // These bytes become the whole request body, which DeleteDiskSnapshotOperationSerializer wraps
    // with HttpBody.fromBytes.
    return serializer.toByteArray()
}
