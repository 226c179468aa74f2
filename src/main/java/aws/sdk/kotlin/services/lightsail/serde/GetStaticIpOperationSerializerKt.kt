/*
 * Turns a GetStaticIpRequest into JSON request body bytes, using a one-field object descriptor
 * that writes staticIpName under that exact JSON name.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetStaticIpOperationBody(
    context: ExecutionContext,
    input: GetStaticIpRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val STATICIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("staticIpName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATICIPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null staticIpName is left out of the object instead of being written as JSON null, so
        // a request with no name still yields the struct, just with no members.
        input.staticIpName?.let { field(STATICIPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
