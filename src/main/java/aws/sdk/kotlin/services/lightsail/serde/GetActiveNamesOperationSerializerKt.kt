/*
 * Turns a GetActiveNamesRequest into JSON request-body bytes. The body holds at most one field,
 * pageToken, and that field is written only when the request sets it.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@kotlin.Suppress("UNUSED_PARAMETER")
internal fun serializeGetActiveNamesOperationBody(context: ExecutionContext, input: GetActiveNamesRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pageToken writes no key at all rather than a JSON null, so a request without a
        // token serializes to an object with no members.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
