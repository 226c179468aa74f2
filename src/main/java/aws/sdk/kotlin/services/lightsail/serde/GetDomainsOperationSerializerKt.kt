/*
 * Writes a GetDomainsRequest as a JSON object that holds at most one field, the optional page
 * token, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDomainsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDomainsOperationBody(context: ExecutionContext, input: GetDomainsRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pageToken writes no field, leaving the empty object {}; a token of abc gives
        // {"pageToken":"abc"}.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
