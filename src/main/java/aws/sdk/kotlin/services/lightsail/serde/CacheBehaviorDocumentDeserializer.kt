/*
 * Reads a cache behavior JSON object into a CacheBehavior; behavior is its only known key. Other
 * keys are skipped, and the loop ends when findNextFieldIndex returns null at the end of the
 * object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BehaviorEnum
import aws.sdk.kotlin.services.lightsail.model.CacheBehavior
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCacheBehaviorDocument(deserializer: Deserializer): CacheBehavior {
    val builder = CacheBehavior.Builder()
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("behavior"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum is read as a plain string and mapped with BehaviorEnum.fromValue,
                // matching serializeCacheBehaviorDocument, which writes the enum's value string.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = BehaviorEnum.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
