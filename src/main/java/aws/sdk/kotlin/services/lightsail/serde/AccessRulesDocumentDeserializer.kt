/*
 * Turns a JSON access rules object into an AccessRules value. It reads a boolean override flag and
 * an access type whose wire string is mapped to an enum, and it skips any key it does not
 * recognise.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessRules
import aws.sdk.kotlin.services.lightsail.model.AccessType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessRulesDocument(deserializer: Deserializer): AccessRules {
    val builder = AccessRules.Builder()
    // These JSON names must match the keys in the input; a key that matches none of them falls to
    // skipValue and leaves its field null.
    val ALLOWPUBLICOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowPublicOverrides"))
    val GETOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("getObject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPUBLICOVERRIDES_DESCRIPTOR)
        field(GETOBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWPUBLICOVERRIDES_DESCRIPTOR.index -> builder.allowPublicOverrides = deserializeBoolean()
                // The wire form is a string, so it is read with deserializeString and then mapped
                // by AccessType.fromValue.
                GETOBJECT_DESCRIPTOR.index -> builder.getObject = AccessType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
