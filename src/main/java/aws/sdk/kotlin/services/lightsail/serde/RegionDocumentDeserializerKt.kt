/*
 * Reads a Region from a JSON object by streaming its members. Each member name is matched against
 * the descriptors to get a field index, and the matching branch stores the value in a
 * Region.Builder. Both zone lists use the same element loop and pass every non-null element to
 * deserializeAvailabilityZoneDocument. Members that match no descriptor are skipped, and the
 * builder is finished once the object has no more members.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AvailabilityZone
import aws.sdk.kotlin.services.lightsail.model.Region
import aws.sdk.kotlin.services.lightsail.model.RegionName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRegionDocument(deserializer: Deserializer): Region {
    val builder = Region.Builder()
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("availabilityZones"))
    val CONTINENTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("continentCode"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
    val RELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalDatabaseAvailabilityZones"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(CONTINENTCODE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when no members remain, which ends the loop. An
            // index that matches no descriptor falls to skipValue, so members added by the service
            // later do not break parsing.
            when (findNextFieldIndex()) {
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<AvailabilityZone>()
                    while (hasNextElement()) {
                        // nextHasValue separates real elements from JSON nulls before any zone
                        // parsing is attempted.
                        val el0 = if (nextHasValue()) {
                            deserializeAvailabilityZoneDocument(deserializer)
                        } else {
                            // The null token is consumed and the element dropped, so [null, {...}]
                            // yields a one-element list. Without deserializeNull the reader would
                            // stay on the null token.
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                CONTINENTCODE_DESCRIPTOR.index -> builder.continentCode = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // The name is declared with the Enum kind but read as a plain string and then
                // mapped through RegionName.fromValue.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    .let { RegionName.fromValue(it) }
                // This list gets the same element handling as availabilityZones, and its zones are
                // collected into a separate list.
                RELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR.index -> builder.relationalDatabaseAvailabilityZones = deserializer.deserializeList(RELATIONALDATABASEAVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<AvailabilityZone>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeAvailabilityZoneDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop is left only here, after the last member has been read. At that point
                // the builder holds every recognised member that appeared, and absent members stay
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
