/*
 * Reads one JSON object into a RelationalDatabaseEvent by matching each key against four field
 * descriptors and assigning the decoded value to a builder. Keys may arrive in any order, and a
 * repeated key overwrites the earlier value. Keys that never appear leave their builder field
 * unset, and unrecognised keys are skipped. The nested category array is read from the same
 * deserializer while the struct is still open.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRelationalDatabaseEventDocument(deserializer: Deserializer): RelationalDatabaseEvent {
    val builder = RelationalDatabaseEvent.Builder()
    // The timestamp is encoded as epoch seconds, so a value like 12.5 decodes to an instant 12.5
    // seconds after the epoch.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventCategories"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Worked case: ["a", null, "b"] produces ["a", "b"], and an empty array produces
                // an empty list rather than leaving the field unset.
                EVENTCATEGORIES_DESCRIPTOR.index -> builder.eventCategories = deserializer.deserializeList(EVENTCATEGORIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // The null token must still be read so that the list reader moves on
                            // to the next element.
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
