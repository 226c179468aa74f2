/*
 * Reads a JSON object into a BucketCorsConfig whose one known key, rules, holds an array of CORS
 * rules. Each non-null element is handed to deserializeBucketCorsRuleDocument with the same
 * deserializer, so reading continues from that element's position. Other keys are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketCorsConfig
import aws.sdk.kotlin.services.lightsail.model.BucketCorsRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBucketCorsConfigDocument(deserializer: Deserializer): BucketCorsConfig {
    val builder = BucketCorsConfig.Builder()
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If rules appears twice, the later array replaces the earlier one. An empty array
                // yields an empty list, not null.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<BucketCorsRule>()
                    // hasNextElement turns false at the closing bracket. For [a, null, b] the loop
                    // runs three times but adds two rules, so positions after a null shift down by
                    // one.
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) {
                            deserializeBucketCorsRuleDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }

                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
