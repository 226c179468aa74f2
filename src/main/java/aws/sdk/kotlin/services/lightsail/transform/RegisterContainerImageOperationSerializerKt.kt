/*
 * Writes a RegisterContainerImageRequest as a flat JSON object with up to three string members:
 * digest, label and serviceName. Descriptors are built on each call and passed to serializeStruct,
 * which emits each present member under its JSON name.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterContainerImageOperationBody(context: ExecutionContext, input: RegisterContainerImageRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("digest"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIGEST_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null. When all three
        // are null, the result is an empty object, {}.
        input.digest?.let { field(DIGEST_DESCRIPTOR, it) }
        input.label?.let { field(LABEL_DESCRIPTOR, it) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
