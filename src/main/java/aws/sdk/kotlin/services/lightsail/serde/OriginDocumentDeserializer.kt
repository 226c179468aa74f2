/*
 * Reads one JSON object into an Origin and builds the result. "name" is kept as a String and
 * "regionName" is converted through RegionName.fromValue.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Origin
import aws.sdk.kotlin.services.lightsail.model.RegionName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOriginDocument(deserializer: Deserializer): Origin {
    val builder = Origin.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("regionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(REGIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched to descriptors by index in any order. A null index ends the object
            // and unmatched keys have their values skipped.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The region name is read as text before conversion, and a repeated key overwrites
                // the earlier value.
                REGIONNAME_DESCRIPTOR.index -> builder.regionName = RegionName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
