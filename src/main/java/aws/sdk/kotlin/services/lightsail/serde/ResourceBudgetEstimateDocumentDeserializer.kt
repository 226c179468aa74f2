/*
 * Reads a ResourceBudgetEstimate from a JSON object, filling a builder field by field until the
 * object ends. Nested cost estimates go to deserializeResourceCostEstimateDocument, which in turn
 * reads its own nested list of EstimateByTime values. One call therefore parses the whole estimate
 * tree on a single deserializer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ResourceBudgetEstimate
import aws.sdk.kotlin.services.lightsail.model.ResourceCostEstimate
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceBudgetEstimateDocument(deserializer: Deserializer): ResourceBudgetEstimate {
    val builder = ResourceBudgetEstimate.Builder()
    val COSTESTIMATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("costEstimates"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COSTESTIMATES_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by name through OBJ_DESCRIPTOR, so they may arrive in any order.
            // Unknown keys are skipped, and a null index ends the loop.
            when (findNextFieldIndex()) {
                COSTESTIMATES_DESCRIPTOR.index -> builder.costEstimates = deserializer.deserializeList(COSTESTIMATES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceCostEstimate>()
                    while (hasNextElement()) {
                        // JSON nulls inside costEstimates are consumed and dropped rather than
                        // added to the list.
                        val el0 = if (nextHasValue()) { deserializeResourceCostEstimateDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Both times are read as numeric seconds since the Unix epoch, so a value of 90
                // becomes an Instant 90 seconds after it.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // resourceType arrives as a string and is mapped to the ResourceType enum by
                // fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after all fields are read and before build, so it sees which fields the JSON left
    // unset.
    builder.correctErrors()
    return builder.build()
}
