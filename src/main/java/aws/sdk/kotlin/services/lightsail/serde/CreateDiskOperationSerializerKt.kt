/*
 * Encodes a CreateDiskRequest as a JSON object with up to five keys. Each key is written only when
 * its property is non-null. The add-on and tag list elements are delegated to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Keys are written in the order of the code below. For example, an input with only diskName "d1"
 * and sizeInGb 8 yields {"diskName":"d1","sizeInGb":8}, and every null property is left out
 * entirely.
 */
internal fun serializeCreateDiskOperationBody(context: ExecutionContext, input: CreateDiskRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val DISKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("diskName"))
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGb"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONS_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DISKNAME_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null list is written even when it has no elements, and each element is encoded by
        // serializeAddOnRequestDocument.
        if (input.addOns != null) {
            listField(ADDONS_DESCRIPTOR) {
                for (el0 in input.addOns) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAddOnRequestDocument))
                }
            }
        }
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.diskName?.let { field(DISKNAME_DESCRIPTOR, it) }
        input.sizeInGb?.let { field(SIZEINGB_DESCRIPTOR, it) }
        // Tags follow the same rule as addOns, with serializeTagDocument encoding each element.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
