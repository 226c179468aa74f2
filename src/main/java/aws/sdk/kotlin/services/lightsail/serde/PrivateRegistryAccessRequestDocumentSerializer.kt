/*
 * Writes a PrivateRegistryAccessRequest as a JSON object with a single possible key,
 * "ecrImagePullerRole". The descriptors are built on each call, and the nested value is written by
 * serializeContainerServiceEcrImagePullerRoleRequestDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PrivateRegistryAccessRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivateRegistryAccessRequestDocument(serializer: Serializer, input: PrivateRegistryAccessRequest) {
    val ECRIMAGEPULLERROLE_DESCR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecrImagePullerRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ECRIMAGEPULLERROLE_DESCR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null role means the key is left out of the object entirely rather than written as JSON
        // null, so an empty request serializes as {}.
        input.ecrImagePullerRole?.also { field(ECRIMAGEPULLERROLE_DESCR, it, ::serializeContainerServiceEcrImagePullerRoleRequestDocument) }
    }
}
