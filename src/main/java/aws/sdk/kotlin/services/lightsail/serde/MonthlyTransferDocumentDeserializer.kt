/*
 * Reads a JSON object with a single integer key, "gbPerMonthAllocated", into a MonthlyTransfer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonthlyTransferDocument(deserializer: Deserializer): MonthlyTransfer {
    val builder = MonthlyTransfer.Builder()
    val GBPERMONTHALLOCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("gbPerMonthAllocated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GBPERMONTHALLOCATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only one key is recognised. An object such as {"gbPerMonthAllocated": 50, "other":
            // 1} sets 50 and skips "other", while {} leaves the member unset.
            when (findNextFieldIndex()) {
                GBPERMONTHALLOCATED_DESCRIPTOR.index -> builder.gbPerMonthAllocated = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run whether or not the key was present.
    builder.correctErrors()
    return builder.build()
}
