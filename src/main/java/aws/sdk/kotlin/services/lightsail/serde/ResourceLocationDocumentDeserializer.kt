/*
 * Reads a ResourceLocation from JSON, taking availabilityZone as a string and regionName as a
 * RegionName enum, and skipping any other keys.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RegionName
import aws.sdk.kotlin.services.lightsail.model.ResourceLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceLocationDocument(deserializer: Deserializer): ResourceLocation {
    val builder = ResourceLocation.Builder()
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("regionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                // Unlike availabilityZone, the region is converted through RegionName.fromValue
                // rather than stored as text.
                REGIONNAME_DESCRIPTOR.index -> builder.regionName = RegionName.fromValue(deserializeString())
                // A null index means the end of the object was reached, which ends the loop. Keys
                // absent from the JSON leave their builder properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
