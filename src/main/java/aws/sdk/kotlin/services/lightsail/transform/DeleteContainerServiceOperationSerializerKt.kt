/*
 * Encodes a DeleteContainerServiceRequest as a JSON object whose only possible field is
 * serviceName, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteContainerServiceOperationBody(context: ExecutionContext, input: DeleteContainerServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The field and object descriptors are rebuilt on every call, and they map the serviceName
    // property to the JSON key "serviceName".
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceName is left out, so the object is written with no fields; a value "web"
        // gives the key serviceName with value "web".
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
