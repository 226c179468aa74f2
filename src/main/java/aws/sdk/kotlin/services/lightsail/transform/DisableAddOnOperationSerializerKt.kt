/*
 * Writes a DisableAddOnRequest as a JSON object with the keys addOnType and resourceName, and
 * returns its bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DisableAddOnRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisableAddOnOperationBody(context: ExecutionContext, input: DisableAddOnRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("addOnType"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDONTYPE_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely, so a request with neither field set serializes as {};
        // the enum is written through its value property.
        input.addOnType?.let { field(ADDONTYPE_DESCRIPTOR, it.value) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    // These bytes become the request body that DisableAddOnOperationSerializer wraps in
    // ByteArrayContent.
    return serializer.toByteArray()
}
