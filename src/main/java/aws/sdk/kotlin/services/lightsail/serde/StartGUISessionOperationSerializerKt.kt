/*
 * Writes a StartGuiSessionRequest as a JSON object whose only possible key is resourceName, and
 * returns the serializer's bytes for use as the request body. The field descriptor is created
 * fresh on each call.
 */
@file:JvmName("StartGUISessionOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun ExecutionContext.serializeStartGUISessionOperationBody(input: StartGuiSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val resourceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(resourceNameDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceName writes no key at all rather than a JSON null, so the object can be
        // empty.
        input.resourceName?.let { field(resourceNameDescriptor, it) }
    }
    return serializer.toByteArray()
}
