/*
 * Writes an AccessRules value as a JSON object through the given serializer, using the same keys
 * the matching deserializer reads; null fields are omitted rather than written as null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAccessRulesDocument(serializer: Serializer, input: AccessRules) {
    val ALLOWPUBLICOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowPublicOverrides"))
    val GETOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("getObject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPUBLICOVERRIDES_DESCRIPTOR)
        field(GETOBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowPublicOverrides?.let { field(ALLOWPUBLICOVERRIDES_DESCRIPTOR, it) }
        // The enum is written through it.value, its string form, so the JSON carries the wire
        // string.
        input.getObject?.let { field(GETOBJECT_DESCRIPTOR, it.value) }
    }
}
