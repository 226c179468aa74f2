/*
 * Turns a CreateInstancesFromSnapshotRequest into a JSON request body. The single function builds
 * one field descriptor per JSON member and registers them all in an object descriptor. It then
 * writes each non-null request property into one struct with a JsonSerializer and returns the
 * resulting bytes. Nested structures such as add-ons, disk maps and tags are handed to separate
 * document serializers, passed in by function reference.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are rebuilt on every call. The JSON name inside each one is the key written to
 * the wire, so changing a name changes the body that is sent.
 */
internal fun serializeCreateInstancesFromSnapshotOperationBody(context: ExecutionContext, input: CreateInstancesFromSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    // SerialKind tells the serializer which shape to write for the value, such as an array, an
    // object or a scalar.
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val ATTACHEDDISKMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attachedDiskMapping"))
    // Descriptor for the list value of each attachedDiskMapping entry
    val ATTACHEDDISKMAPPING_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val INSTANCENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceNames"))
    val INSTANCESNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceSnapshotName"))
    // ipAddressType is declared with the Enum kind, and the struct writes its value string rather
    // than the enum object itself.
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val KEYPAIRNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPairName"))
    val RESTOREDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("restoreDate"))
    val SOURCEINSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceInstanceName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val USELATESTRESTORABLEAUTOSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useLatestRestorableAutoSnapshot"))
    val USERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userData"))
    // Every descriptor passed to field, listField or mapField below is registered here, so the
    // serializer knows all of the struct's members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONS_DESCRIPTOR)
        field(ATTACHEDDISKMAPPING_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
        field(INSTANCENAMES_DESCRIPTOR)
        field(INSTANCESNAPSHOTNAME_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(KEYPAIRNAME_DESCRIPTOR)
        field(RESTOREDATE_DESCRIPTOR)
        field(SOURCEINSTANCENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USELATESTRESTORABLEAUTOSNAPSHOT_DESCRIPTOR)
        field(USERDATA_DESCRIPTOR)
    }

    // Fields are written in this fixed order. A null property is left out entirely rather than
    // written as JSON null. An empty list still produces an empty array, because only null is
    // checked.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.addOns != null) {
            listField(ADDONS_DESCRIPTOR) {
                for (el0 in input.addOns) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAddOnRequestDocument))
                }
            }
        }
        if (input.attachedDiskMapping != null) {
            mapField(ATTACHEDDISKMAPPING_DESCRIPTOR) {
                // Each map key becomes a JSON key whose value is an array. For example, key "a"
                // mapped to two DiskMap items yields "attachedDiskMapping": {"a": [obj, obj]}.
                input.attachedDiskMapping.forEach { (key, value) ->
                    listEntry(key, ATTACHEDDISKMAPPING_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeSdkSerializable(asSdkSerializable(el1, ::serializeDiskMapDocument))
                        }
                    }
                }
            }
        }
        // let skips a null property, so only present strings are emitted.
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
        if (input.instanceNames != null) {
            listField(INSTANCENAMES_DESCRIPTOR) {
                for (el0 in input.instanceNames) {
                    serializeString(el0)
                }
            }
        }
        input.instanceSnapshotName?.let { field(INSTANCESNAPSHOTNAME_DESCRIPTOR, it) }
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.keyPairName?.let { field(KEYPAIRNAME_DESCRIPTOR, it) }
        input.restoreDate?.let { field(RESTOREDATE_DESCRIPTOR, it) }
        input.sourceInstanceName?.let { field(SOURCEINSTANCENAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // A false value is still written, because only null is skipped.
        input.useLatestRestorableAutoSnapshot?.let { field(USELATESTRESTORABLEAUTOSNAPSHOT_DESCRIPTOR, it) }
        input.userData?.let { field(USERDATA_DESCRIPTOR, it) }
    }
    // The bytes hold the complete JSON object only once serializeStruct has returned and closed
    // the struct.
    return serializer.toByteArray()
}
