/*
 * Turns a GetContainerImagesRequest into the JSON bytes used as the request body. Its only field
 * is serviceName, which is written under the key "serviceName".
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetContainerImagesOperationBody(context: ExecutionContext, input: GetContainerImagesRequest): ByteArray {
    val serializer = JsonSerializer()
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceName writes nothing, so the key is omitted rather than sent as JSON null.
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
