/*
 * Reads a HostKeyAttributes from a JSON object. Seven field descriptors are registered, then each
 * field found is matched by index and stored on a builder, which is built when the object ends.
 * String fields are taken as they are, while the three timestamp fields arrive as strings and are
 * converted to Instant as epoch seconds.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.HostKeyAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeHostKeyAttributesDocument(deserializer: Deserializer): HostKeyAttributes {
    val builder = HostKeyAttributes.Builder()
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("algorithm"))
    val FINGERPRINTSHA1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fingerprintSHA1"))
    val FINGERPRINTSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fingerprintSHA256"))
    val NOTVALIDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidAfter"))
    val NOTVALIDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidBefore"))
    val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKey"))
    val WITNESSEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("witnessedAt"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALGORITHM_DESCRIPTOR)
        field(FINGERPRINTSHA1_DESCRIPTOR)
        field(FINGERPRINTSHA256_DESCRIPTOR)
        field(NOTVALIDAFTER_DESCRIPTOR)
        field(NOTVALIDBEFORE_DESCRIPTOR)
        field(PUBLICKEY_DESCRIPTOR)
        field(WITNESSEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALGORITHM_DESCRIPTOR.index -> builder.algorithm = deserializeString()
                FINGERPRINTSHA1_DESCRIPTOR.index -> builder.fingerprintSha1 = deserializeString()
                FINGERPRINTSHA256_DESCRIPTOR.index -> builder.fingerprintSha256 = deserializeString()
                // notValidAfter, notValidBefore and witnessedAt are read as text and handed to
                // Instant.fromEpochSeconds, so a value such as "1700000000" becomes that many
                // seconds after the Unix epoch.
                NOTVALIDAFTER_DESCRIPTOR.index -> builder.notValidAfter = Instant.fromEpochSeconds(deserializeString())
                NOTVALIDBEFORE_DESCRIPTOR.index -> builder.notValidBefore = Instant.fromEpochSeconds(deserializeString())
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializeString()
                WITNESSEDAT_DESCRIPTOR.index -> builder.witnessedAt = Instant.fromEpochSeconds(deserializeString())
                // findNextFieldIndex returns null once the object closes, which ends the loop. Any
                // key outside the seven descriptors is skipped, and a field seen twice overwrites
                // the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder passes through correctErrors before build, and any field absent from the input
    // is left as the builder had it.
    return builder.correctErrors().build()
}
