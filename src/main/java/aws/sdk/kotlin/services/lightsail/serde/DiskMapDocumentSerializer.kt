/*
 * Writes a DiskMap as a JSON object with the keys newDiskName and originalDiskPath. Each key is
 * written only when its property is non-null, so a DiskMap with both properties null becomes an
 * empty object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskMap
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDiskMapDocument(serializer: Serializer, input: DiskMap) {
    val NEWDISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("newDiskName"))
        val ORIGINALDISKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originalDiskPath"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEWDISKNAME_DESCRIPTOR)
            field(ORIGINALDISKPATH_DESCRIPTOR)
        }
    input.let {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Within each inner let, it shadows the outer DiskMap and refers to the non-null
            // string. The keys are written in this order, not the order in which the descriptors
            // were registered.
            it.originalDiskPath?.let { field(ORIGINALDISKPATH_DESCRIPTOR, it) }
            it.newDiskName?.let { field(NEWDISKNAME_DESCRIPTOR, it) }
        }
    }
}
