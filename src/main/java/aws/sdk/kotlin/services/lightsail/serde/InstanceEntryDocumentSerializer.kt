/*
 * Writes an InstanceEntry as a JSON object into a serializer the caller owns. The field names come
 * from descriptors that are built again on each call.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InstanceEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceEntryDocument(serializer: Serializer, input: InstanceEntry) {
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val PORTINFOSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("portInfoSource"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    // The descriptor lists every field the struct may carry. Which fields actually appear depends
    // on the null checks below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(PORTINFOSOURCE_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an entry with nothing set
        // serializes as {}. portInfoSource is emitted as its enum .value string.
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.portInfoSource?.let { field(PORTINFOSOURCE_DESCRIPTOR, it.value) }
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
    }
}
