/*
 * Reads one static IP JSON object into a StaticIp, taking strings, a boolean, an epoch-seconds
 * timestamp and a nested location object. Keys not described are skipped, and keys absent from the
 * input leave their builder fields unset. Once the object ends, correctErrors runs and the model
 * is built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.StaticIp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStaticIpDocument(deserializer: Deserializer): StaticIp {
    val builder = StaticIp.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ATTACHEDTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedTo"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    val ISATTACHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isAttached"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ATTACHEDTO_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(ISATTACHED_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATTACHEDTO_DESCRIPTOR.index -> builder.attachedTo = deserializeString()
                // createdAt is read as seconds since the Unix epoch, so a value of 60 becomes an
                // Instant one minute after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                ISATTACHED_DESCRIPTOR.index -> builder.isAttached = deserializeBoolean()
                // location is a nested object whose parsing is delegated to
                // deserializeResourceLocationDocument, which shares this deserializer's position
                // in the input.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The end of the object is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build whatever members were found, including none.
    builder.correctErrors()
    return builder.build()
}
