/*
 * Reads a container service JSON object into a ContainerService. Scalars are set directly, and the
 * enums power and state are read as strings and mapped with fromValue. location and
 * privateRegistryAccess are read by their own document readers, tags becomes a list of Tag
 * objects, and publicDomainNames becomes a map from string keys to lists of strings. Null list
 * elements and null map values are dropped rather than stored. Keys may appear in any order, and
 * unknown ones are skipped.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerService
import aws.sdk.kotlin.services.lightsail.model.ContainerServicePowerName
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceState
import aws.sdk.kotlin.services.lightsail.model.PrivateRegistryAccess
import aws.sdk.kotlin.services.lightsail.model.ResourceLocation
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContainerServiceDocument(deserializer: Deserializer): ContainerService {
    val builder = ContainerService.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTAINERSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerServiceName"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val POWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("power"))
    val PRIVATEREGISTRYACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privateRegistryAccess"))
    val PUBLICDOMAINNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("publicDomainNames"))
    // This unnamed descriptor describes each list inside the publicDomainNames map. It is not
    // registered with OBJ_DESCRIPTOR because it is never a key of the outer object; it only gives
    // the shape passed to the inner deserializeList.
    val PUBLICDOMAINNAMES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scale"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTAINERSERVICENAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(POWER_DESCRIPTOR)
        field(PRIVATEREGISTRYACCESS_DESCRIPTOR)
        field(PUBLICDOMAINNAMES_DESCRIPTOR)
        field(SCALE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONTAINERSERVICENAME_DESCRIPTOR.index -> builder.containerServiceName = deserializeString()
                // createdAt is a JSON number of seconds since the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                POWER_DESCRIPTOR.index -> builder.power = ContainerServicePowerName.fromValue(deserializeString())
                PRIVATEREGISTRYACCESS_DESCRIPTOR.index -> builder.privateRegistryAccess = deserializePrivateRegistryAccessDocument(deserializer)
                // Each entry's key is read first, then its value. A JSON object such as {"site":
                // ["a", null, "b"], "other": null} yields {site=[a, b]}, with both the null
                // element and the null-valued entry left out.
                PUBLICDOMAINNAMES_DESCRIPTOR.index -> builder.publicDomainNames = deserializer.deserializeMap(PUBLICDOMAINNAMES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializer.deserializeList(PUBLICDOMAINNAMES_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col1.add(el1)
                                }
                                col1
                            }
                        } else { deserializeNull(); continue }
                        // A repeated key overwrites the earlier list, since the map is assigned by
                        // key.
                        map0[k0] = v0
                    }
                    map0
                }
                SCALE_DESCRIPTOR.index -> builder.scale = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = ContainerServiceState.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Each tag is a full object read by deserializeTagDocument, and null tags
                        // are dropped in the same way as null domain names.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every property that
    // was set.
    builder.correctErrors()
    return builder.build()
}
