/*
 * Writes a CreateRelationalDatabaseFromSnapshotRequest as one JSON object with up to four string
 * keys. Each key is written only when the matching request property is non-null. A request with
 * only relationalDatabaseName set therefore yields a one-key object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRelationalDatabaseFromSnapshotOperationBody(context: ExecutionContext, input: CreateRelationalDatabaseFromSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val RELATIONALDATABASEBUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseBundleId"))
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseSnapshotName"))
    // Registering the four descriptors lets the struct serializer map each field call to its JSON
    // key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(RELATIONALDATABASEBUNDLEID_DESCRIPTOR)
        field(RELATIONALDATABASENAME_DESCRIPTOR)
        field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order. An unset property adds nothing, not even a JSON null.
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.relationalDatabaseBundleId?.let { field(RELATIONALDATABASEBUNDLEID_DESCRIPTOR, it) }
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
        input.relationalDatabaseSnapshotName?.let { field(RELATIONALDATABASESNAPSHOTNAME_DESCRIPTOR, it) }
    }
    // The returned bytes hold the complete JSON object, from opening brace to closing brace.
    return serializer.toByteArray()
}
