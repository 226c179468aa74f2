/*
 * Encodes a GetContactMethodsRequest as the JSON object sent as the request body. The descriptors
 * are built on each call and describe a single "protocols" list field, which serializeStruct
 * writes before the bytes are returned.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContactMethodsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetContactMethodsOperationBody(context: ExecutionContext, input: GetContactMethodsRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("protocols"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null protocols list leaves the field out, so such a request encodes as an empty
        // object.
        input.protocols?.let { protocolsDv ->
            listField(PROTOCOLS_DESCRIPTOR) {
                for (el0 in protocolsDv) {
                    // Each element is written as its value string, so two protocols become a JSON
                    // array of two strings.
                    serializeString(el0.value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
