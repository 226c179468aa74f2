/*
 * Reads one JSON object into PendingModifiedRelationalDatabaseValues: three descriptors are
 * registered on an object descriptor, and a loop stores each matched key's value on a builder
 * until the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PendingModifiedRelationalDatabaseValues
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePendingModifiedRelationalDatabaseValuesDocument(deserializer: Deserializer): PendingModifiedRelationalDatabaseValues {
    val builder = PendingModifiedRelationalDatabaseValues.Builder()
    val BACKUPRETENTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("backupRetentionEnabled"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterUserPassword"))
    // Each descriptor takes its index from its place in this build block, and the when branches
    // below match on those indexes, so a new field must be added in both spots.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BACKUPRETENTIONENABLED_DESCRIPTOR)
            field(ENGINEVERSION_DESCRIPTOR)
            field(MASTERUSERPASSWORD_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKUPRETENTIONENABLED_DESCRIPTOR.index -> builder.backupRetentionEnabled = deserializeBoolean()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                MASTERUSERPASSWORD_DESCRIPTOR.index -> builder.masterUserPassword = deserializeString()
                // A null index ends the object; unknown keys are skipped, and fields absent from
                // the input stay at the builder's default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
