/*
 * Writes a GetStaticIpsRequest as JSON bytes, with pageToken as the only member.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetStaticIpsOperationBody(
    context: ExecutionContext,
    input: GetStaticIpsRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and JsonSerialName fixes the exact key, so the Kotlin
    // property name never reaches the wire.
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pageToken is omitted instead of being sent as JSON null, which leaves the object
        // without members.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
