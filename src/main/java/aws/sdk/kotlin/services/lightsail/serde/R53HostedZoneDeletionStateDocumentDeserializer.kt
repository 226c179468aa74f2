/*
 * Reads an R53HostedZoneDeletionState from JSON, keeping only its code field and skipping every
 * other key until the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.R53HostedZoneDeletionState
import aws.sdk.kotlin.services.lightsail.model.R53HostedZoneDeletionStateCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeR53HostedZoneDeletionStateDocument(deserializer: Deserializer): R53HostedZoneDeletionState {
    val builder = R53HostedZoneDeletionState.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("code"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The code arrives as a plain JSON string and is turned into the enum type through
                // R53HostedZoneDeletionStateCode.fromValue.
                CODE_DESCRIPTOR.index -> builder.code = R53HostedZoneDeletionStateCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole object has been read, so it sees every field that was set, or
    // left unset, by the JSON.
    builder.correctErrors()
    return builder.build()
}
