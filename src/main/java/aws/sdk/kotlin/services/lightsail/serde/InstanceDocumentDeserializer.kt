/*
 * Reads one JSON object describing a Lightsail instance into an Instance model. Each known JSON
 * key gets a field descriptor, and all of them are registered in one object descriptor. The struct
 * reader then reports the index of each key it meets, and the matching branch sets one builder
 * property. Nested objects and the elements of the addOns and tags lists are handed to other
 * deserialize…Document functions that share the same deserializer, so each of those must consume
 * exactly its own value. Once the object ends, correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AddOn
import aws.sdk.kotlin.services.lightsail.model.Instance
import aws.sdk.kotlin.services.lightsail.model.IpAddressType
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to sit at the start of an instance object; a builder property whose key
 * never appears is simply not assigned here.
 */
internal fun deserializeInstanceDocument(deserializer: Deserializer): Instance {
    val builder = Instance.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected; the index compared in the
    // when below comes from registering the descriptor in OBJ_DESCRIPTOR.
    val ADDONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("addOns"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintId"))
    val BLUEPRINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintName"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HARDWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hardware"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val IPV6ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipv6Addresses"))
    val ISSTATICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isStaticIp"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val METADATAOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataOptions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networking"))
    val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateIpAddress"))
    val PUBLICIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicIpAddress"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SSHKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sshKeyName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val SUPPORTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("supportCode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    // Every descriptor must be registered here, because findNextFieldIndex can only report keys
    // this object descriptor knows; an unregistered key would reach skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ADDONS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BLUEPRINTID_DESCRIPTOR)
        field(BLUEPRINTNAME_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HARDWARE_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(IPV6ADDRESSES_DESCRIPTOR)
        field(ISSTATICIP_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METADATAOPTIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKING_DESCRIPTOR)
        field(PRIVATEIPADDRESS_DESCRIPTOR)
        field(PUBLICIPADDRESS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SSHKEYNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPORTCODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one key per pass, in whatever order the JSON gives them, until findNextFieldIndex
        // returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null elements are consumed and dropped, so a JSON array of add-on, null, add-on
                // yields a list of two.
                ADDONS_DESCRIPTOR.index -> builder.addOns = deserializer.deserializeList(ADDONS_DESCRIPTOR) {
                val col0 = mutableListOf<AddOn>()
                while (hasNextElement()) {
                    
                    val el0 = if (nextHasValue()) {
                        deserializeAddOnDocument(deserializer)
                    } else {
                        // The null token has to be read before continue; otherwise hasNextElement
                        // would look at the same element again.
                        deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                col0
            }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BLUEPRINTID_DESCRIPTOR.index -> builder.blueprintId = deserializeString()
                BLUEPRINTNAME_DESCRIPTOR.index -> builder.blueprintName = deserializeString()
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                // The number is read as seconds since the Unix epoch, so a value of 90 becomes an
                // instant 90 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested hardware, location, metadataOptions, networking and state objects are
                // each read by their own function on the same deserializer.
                HARDWARE_DESCRIPTOR.index -> builder.hardware = deserializeInstanceHardwareDocument(deserializer)
                // The raw string is passed to IpAddressType.fromValue rather than stored as text;
                // resourceType below is handled the same way.
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = IpAddressType.fromValue(deserializeString())
                // Same null-dropping loop as addOns, but each element is a plain string.
                IPV6ADDRESSES_DESCRIPTOR.index -> builder.ipv6Addresses = deserializer.deserializeList(IPV6ADDRESSES_DESCRIPTOR) {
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
                // The JSON key isStaticIp is stored in the builder property staticIp.
                ISSTATICIP_DESCRIPTOR.index -> builder.staticIp = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                METADATAOPTIONS_DESCRIPTOR.index -> builder.metadataOptions = deserializeInstanceMetadataOptionsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKING_DESCRIPTOR.index -> builder.networking = deserializeInstanceNetworkingDocument(deserializer)
                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress = deserializeString()
                PUBLICIPADDRESS_DESCRIPTOR.index -> builder.publicIpAddress = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SSHKEYNAME_DESCRIPTOR.index -> builder.sshKeyName = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeInstanceStateDocument(deserializer)
                SUPPORTCODE_DESCRIPTOR.index -> builder.supportCode = deserializeString()
                // Tags are read like addOns, with null entries skipped and each object passed to
                // deserializeTagDocument.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                val col0 = mutableListOf<Tag>()
                while (hasNextElement()) {
                    
                    val el0 = if (nextHasValue()) {
                        deserializeTagDocument(deserializer)
                    } else {
                        deserializeNull()
                        continue
                    }
                    col0.add(el0)
                }
                col0
            }
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Null means the object has no more keys, and the labeled break leaves the while
                // loop. Any key without a branch here reaches the else branch, where skipValue
                // passes over its whole value so that reading goes on with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so every key found has already been
    // written to the builder.
    return builder.correctErrors().build()
}
