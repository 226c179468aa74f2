/*
 * Reads one JSON object into an InstancePortState by filling a builder field by field and then
 * building it. Seven field descriptors tie each JSON key to an index, and they are registered in
 * one object descriptor that the struct reader uses to match keys. A loop asks for the next
 * matched index and dispatches on it. Three keys hold string lists, two hold integers and two hold
 * strings turned into enum values. Keys with no descriptor are skipped, and the builder is
 * corrected and built only after the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InstancePortState
import aws.sdk.kotlin.services.lightsail.model.NetworkProtocol
import aws.sdk.kotlin.services.lightsail.model.PortState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at a JSON object; fields absent from the input stay
 * unset on the builder.
 */
fun deserializeInstancePortStateDocument(deserializer: Deserializer): InstancePortState {
    val builder = InstancePortState.Builder()
        // Descriptors are created on every call; each pairs a serial kind with the exact JSON key,
        // and its index comes from the order it is added to OBJ_DESCRIPTOR below.
        val CIDRLISTALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("cidrListAliases"))
        val CIDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("cidrs"))
        val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("fromPort"))
        val IPV6CIDRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ipv6Cidrs"))
        val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("protocol"))
        val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("state"))
        val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("toPort"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CIDRLISTALIASES_DESCRIPTOR)
            field(CIDRS_DESCRIPTOR)
            field(FROMPORT_DESCRIPTOR)
            field(IPV6CIDRS_DESCRIPTOR)
            field(PROTOCOL_DESCRIPTOR)
            field(STATE_DESCRIPTOR)
            field(TOPORT_DESCRIPTOR)
        }
    
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex yields the index of the next recognized key, or null once the
                // object has no more keys.
                when(findNextFieldIndex()) {
                    CIDRLISTALIASES_DESCRIPTOR.index -> {
                        builder.cidrListAliases = deserializer.deserializeList(CIDRLISTALIASES_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A JSON null element is consumed and dropped rather than stored,
                                // so ["a", null, "b"] becomes ["a", "b"].
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                    }
                    CIDRS_DESCRIPTOR.index -> {
                        builder.cidrs = deserializer.deserializeList(CIDRS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                    }
                    // Read as a plain Int.
                    FROMPORT_DESCRIPTOR.index -> builder.fromPort = deserializeInt()
                    IPV6CIDRS_DESCRIPTOR.index -> {
                        builder.ipv6Cidrs = deserializer.deserializeList(IPV6CIDRS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                    }
                    // The raw string is mapped through NetworkProtocol.fromValue.
                    PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString().let { NetworkProtocol.fromValue(it) }
                    // Same mapping for the port state through PortState.fromValue.
                    STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { PortState.fromValue(it) }
                    TOPORT_DESCRIPTOR.index -> builder.toPort = deserializeInt()
                    // A null index ends the object and leaves the labeled loop; any other
                    // unmatched index has its value skipped so that unknown keys do not break
                    // parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // Runs only after every key has been read, so it sees the builder's final state before build.
    builder.correctErrors()
    return builder.build()
}
