/*
 * Reads the JSON body of an access-denied error into an existing exception builder and sets code,
 * docs, message and tip from keys of the same names. The field descriptors are created on each
 * call and registered in one object descriptor, and the read loop compares against the indices
 * that descriptor assigns.
 */
@file:JvmName("AccessDeniedExceptionDeserializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessDeniedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The builder is changed in place, and keys missing from the body leave their builder fields as
 * they were.
 */
internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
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
            // Each pass asks for the next known field. A null result means the object has ended,
            // and any key not in the descriptor is skipped, so extra keys in the body are ignored.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                    DOCS_DESCRIPTOR.index -> builder.docs = deserializeString()
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    TIP_DESCRIPTOR.index -> builder.tip = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
