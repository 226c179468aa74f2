/*
 * Reads a container service power JSON object into a ContainerServicePower. cpuCount, price and
 * ramSizeInGb are read as floats, isActive as a boolean, and name and powerId as strings. Keys may
 * arrive in any order, keys without a descriptor are skipped with skipValue, and the loop stops
 * when findNextFieldIndex returns null. Absent keys leave their builder property unset before
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServicePower
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerServicePowerDocument(deserializer: Deserializer): ContainerServicePower {
    val builder = ContainerServicePower.Builder()
    val CPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("cpuCount"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POWERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("powerId"))
    val PRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("price"))
    val RAMSIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ramSizeInGb"))
    // Each field() call here gives its descriptor the index that the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUCOUNT_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POWERID_DESCRIPTOR)
        field(PRICE_DESCRIPTOR)
        field(RAMSIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeFloat yields a 32-bit Float, so a JSON number like 0.25 is kept
                // exactly, but one with many decimal digits is rounded to Float precision; the
                // same holds for price and ramSizeInGb.
                CPUCOUNT_DESCRIPTOR.index -> builder.cpuCount = deserializeFloat()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POWERID_DESCRIPTOR.index -> builder.powerId = deserializeString()
                PRICE_DESCRIPTOR.index -> builder.price = deserializeFloat()
                RAMSIZEINGB_DESCRIPTOR.index -> builder.ramSizeInGb = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
