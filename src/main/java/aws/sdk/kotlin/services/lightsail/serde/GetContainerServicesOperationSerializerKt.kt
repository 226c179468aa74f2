/*
 * Writes a GetContainerServicesRequest as a JSON object whose only possible key is "serviceName",
 * then returns the serialized bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetContainerServicesOperationBody(context: ExecutionContext, input: GetContainerServicesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local and rebuilt on each call, and only this one field is declared.
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceName writes nothing, so the key is omitted rather than sent as null. For
        // example, serviceName "web" gives {"serviceName":"web"}.
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
