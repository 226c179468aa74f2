/*
 * Reads one JSON object that describes a relational database blueprint into a
 * RelationalDatabaseBlueprint. Each JSON key gets a field descriptor with its kind, and the
 * descriptors are registered in an object descriptor. A loop then matches the index of each key it
 * finds and writes the decoded value into a builder, which correctErrors and build finish. Keys
 * that are not registered are skipped, so extra fields in the payload do not stop decoding.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseBlueprint
import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseEngine
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRelationalDatabaseBlueprintDocument(deserializer: Deserializer): RelationalDatabaseBlueprint {
    val builder = RelationalDatabaseBlueprint.Builder()
    val BLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintId"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("engine"))
    val ENGINEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineDescription"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val ENGINEVERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersionDescription"))
    val ISENGINEDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEngineDefault"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // below, so a field left out of this block would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTID_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEDESCRIPTION_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ENGINEVERSIONDESCRIPTION_DESCRIPTOR)
        field(ISENGINEDEFAULT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the object; a key that
        // appears twice is simply assigned again, so its last value wins.
        loop@while (true) {
            when(findNextFieldIndex()) {
                BLUEPRINTID_DESCRIPTOR.index -> builder.blueprintId = deserializeString()
                // The engine arrives as a plain JSON string and is turned into a
                // RelationalDatabaseEngine through fromValue, not read as a native enum.
                ENGINE_DESCRIPTOR.index -> builder.engine = RelationalDatabaseEngine.fromValue(deserializeString())
                ENGINEDESCRIPTION_DESCRIPTOR.index -> builder.engineDescription = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                ENGINEVERSIONDESCRIPTION_DESCRIPTOR.index -> builder.engineVersionDescription = deserializeString()
                ISENGINEDEFAULT_DESCRIPTOR.index -> builder.isEngineDefault = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
