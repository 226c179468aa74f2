/*
 * Reads a ResourceCostEstimate from JSON. resultsByTime is filled element by element through
 * deserializeEstimateByTimeDocument, usageType is read as a plain string, and other keys are
 * skipped.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.EstimateByTime
import aws.sdk.kotlin.services.lightsail.model.ResourceCostEstimate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceCostEstimateDocument(deserializer: Deserializer): ResourceCostEstimate {
    val builder = ResourceCostEstimate.Builder()
    val RESULTSBYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resultsByTime"))
    val USAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTSBYTIME_DESCRIPTOR)
        field(USAGETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object.
            // Each unknown key is skipped by skipValue so parsing continues.
            when (findNextFieldIndex()) {
                RESULTSBYTIME_DESCRIPTOR.index -> builder.resultsByTime = deserializer.deserializeList(RESULTSBYTIME_DESCRIPTOR) {
                    val col0 = mutableListOf<EstimateByTime>()
                    while (hasNextElement()) {
                        // Null array entries are consumed and dropped, so [x, null, y] produces
                        // two EstimateByTime values.
                        val el0 = if (nextHasValue()) { deserializeEstimateByTimeDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                USAGETYPE_DESCRIPTOR.index -> builder.usageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after parsing, so it sees whatever fields the JSON did or did not supply before build
    // is called.
    builder.correctErrors()
    return builder.build()
}
