/*
 * Reads a JSON object into a CacheBehaviorPerPath. Its "behavior" and "path" keys are matched
 * against field descriptors, the values fill a builder, and the builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BehaviorEnum
import aws.sdk.kotlin.services.lightsail.model.CacheBehaviorPerPath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCacheBehaviorPerPathDocument(deserializer: Deserializer): CacheBehaviorPerPath {
    val builder = CacheBehaviorPerPath.Builder()
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("behavior"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    // findNextFieldIndex can only map a JSON key to one of the two descriptor indexes because that
    // field is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIOR_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // The behavior arrives as a string and is turned into a BehaviorEnum by fromValue
                // before it is stored.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = BehaviorEnum.fromValue(deserializeString())
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // A null index means the object has no more keys. Any other key is skipped, so an
                // unknown field does not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every key has been read and before build.
    return builder.correctErrors().build()
}
