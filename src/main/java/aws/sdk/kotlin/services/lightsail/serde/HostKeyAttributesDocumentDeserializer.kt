/*
 * Reads a HostKeyAttributes object from a Deserializer by matching each incoming field against
 * descriptors for seven known keys and storing each match on a builder. Fields are taken in
 * whatever order the input holds them. Unknown keys are skipped, and the loop stops once the
 * deserializer reports no further field. The three time fields are parsed as epoch seconds. After
 * reading, the builder goes through correctErrors before build, so the result reflects any
 * adjustments that step makes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.HostKeyAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeHostKeyAttributesDocument(deserializer: Deserializer): HostKeyAttributes {
    val builder = HostKeyAttributes.Builder()
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("algorithm"))
    val FINGERPRINTSHA1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fingerprintSHA1"))
    val FINGERPRINTSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fingerprintSHA256"))
    val NOTVALIDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidAfter"))
    val NOTVALIDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("notValidBefore"))
    val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKey"))
    val WITNESSEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("witnessedAt"))
    
    // The object descriptor ties each field descriptor to an index. That index is what
    // findNextFieldIndex returns and what the when branches compare against.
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
        loop@while(true) {
            when(findNextFieldIndex()) {
                ALGORITHM_DESCRIPTOR.index -> builder.algorithm = deserializeString()
                FINGERPRINTSHA1_DESCRIPTOR.index -> builder.fingerprintSha1 = deserializeString()
                FINGERPRINTSHA256_DESCRIPTOR.index -> builder.fingerprintSha256 = deserializeString()
                // A numeric value such as 90 is read as 90 seconds after the Unix epoch.
                NOTVALIDAFTER_DESCRIPTOR.index -> builder.notValidAfter = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTVALIDBEFORE_DESCRIPTOR.index -> builder.notValidBefore = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializeString()
                WITNESSEDAT_DESCRIPTOR.index -> builder.witnessedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the struct has ended. Any other unmatched index is skipped,
                // so unexpected keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
