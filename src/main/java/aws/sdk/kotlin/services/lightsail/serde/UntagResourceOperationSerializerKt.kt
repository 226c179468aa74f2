/*
 * Writes the untag request body as a JSON object holding the resource name and the list of tag
 * keys to remove.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCENAME_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        // A null tagKeys omits the member entirely, while an empty list is still written as an
        // empty array.
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                // Keys are written as JSON strings in list order, so listOf("env", "team") becomes
                // ["env","team"].
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    // The finished object is turned into bytes only after the struct block ends.
    return serializer.toByteArray()
}
