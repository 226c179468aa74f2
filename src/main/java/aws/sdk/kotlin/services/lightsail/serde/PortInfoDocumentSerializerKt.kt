/*
 * Writes a PortInfo as a JSON object: six field descriptors form an object descriptor, and each
 * property is written against its descriptor inside one serializeStruct call.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PortInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializePortInfoDocument(serializer: Serializer, input: PortInfo) {
    val CIDRLISTALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cidrListAliases"))
    val CIDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cidrs"))
    val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fromPort"))
    val IPV6CIDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipv6Cidrs"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
    val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("toPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CIDRLISTALIASES_DESCRIPTOR)
            field(CIDRS_DESCRIPTOR)
            field(FROMPORT_DESCRIPTOR)
            field(IPV6CIDRS_DESCRIPTOR)
            field(PROTOCOL_DESCRIPTOR)
            field(TOPORT_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two port numbers are written without a null check, while every other property below
        // is written only when non-null, so a null one leaves its key out.
        field(FROMPORT_DESCRIPTOR, input.fromPort)
        field(TOPORT_DESCRIPTOR, input.toPort)
        // The enum is written through its value string rather than the enum itself.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
        // Each list becomes a JSON array of strings in list order; an empty list still writes its
        // key with an empty array, unlike a null list.
        input.cidrs?.let { listField(CIDRS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.ipv6Cidrs?.let { listField(IPV6CIDRS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        input.cidrListAliases?.let { listField(CIDRLISTALIASES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
    }
}
