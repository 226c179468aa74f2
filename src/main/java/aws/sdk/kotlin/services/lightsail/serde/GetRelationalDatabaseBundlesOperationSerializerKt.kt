/*
 * Writes the request's two optional inputs as a JSON object for the request serializer class; each
 * is emitted only when set, so a request with neither has no keys.
 */
@file:JvmName("GetRelationalDatabaseBundlesOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRelationalDatabaseBundlesOperationBody(context: ExecutionContext, input: GetRelationalDatabaseBundlesRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON key names are the wire names, so renaming them changes what the service receives.
    val INCLUDEINACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeInactive"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEINACTIVE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A false includeInactive is still written and only null is omitted; includeInactive=false
        // with pageToken=null gives just the includeInactive key.
        input.includeInactive?.let { field(INCLUDEINACTIVE_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
