/*
 * Reads a container image JSON object into a ContainerImage, taking createdAt as epoch seconds and
 * digest and image as strings. Keys may come in any order, and unknown keys are skipped with
 * skipValue. Reading stops when findNextFieldIndex returns null at the end of the object, and
 * absent keys leave their properties unset.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerImage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContainerImageDocument(deserializer: Deserializer): ContainerImage {
    val builder = ContainerImage.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("digest"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DIGEST_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is a JSON number of seconds since the Unix epoch, so 60 means one
                // minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIGEST_DESCRIPTOR.index -> builder.digest = deserializeString()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
