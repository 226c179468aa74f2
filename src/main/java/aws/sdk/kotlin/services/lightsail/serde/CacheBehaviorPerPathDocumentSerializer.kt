/*
 * Writes a CacheBehaviorPerPath as a JSON object whose "path" and "behavior" keys come from
 * descriptors built on each call.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CacheBehaviorPerPath
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCacheBehaviorPerPathDocument(serializer: Serializer, input: CacheBehaviorPerPath) {
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("behavior"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIOR_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }

    // A null property is left out of the object. Path is written before behavior, whatever the
    // descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        // The enum is written as its value string, the form the deserializer passes to fromValue.
        input.behavior?.let { field(BEHAVIOR_DESCRIPTOR, it.value) }
    }
}
