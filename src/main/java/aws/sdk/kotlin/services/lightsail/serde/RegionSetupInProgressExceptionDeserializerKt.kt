/*
 * Parses the JSON body of a RegionSetupInProgressException error response. It writes the code,
 * docs, message and tip strings into a builder that the caller supplies, and the caller decides
 * when to build. Nothing is returned, so the builder is the only result.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RegionSetupInProgressException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRegionSetupInProgressExceptionError(builder: RegionSetupInProgressException.Builder, payload: ByteArray) {
    // The raw bytes are parsed here, so a malformed body fails inside this function and not in the
    // calling deserializer.
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DOCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("docs"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tip"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DOCS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each matched member overwrites its builder field. If a member appears twice, the
            // later value wins.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                DOCS_DESCRIPTOR.index -> builder.docs = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TIP_DESCRIPTOR.index -> builder.tip = deserializeString()
                // Members absent from the payload leave the builder's existing values unchanged,
                // because only matched members are assigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
