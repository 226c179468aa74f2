/*
 * Turns a GetContactMethodsRequest into JSON body bytes, writing only its optional protocols list
 * with descriptors built fresh on each call.
 */
package aws.sdk.kotlin.services.lightsail.transform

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
    // The list goes under the JSON key "protocols", and the object descriptor must register it
    // before serializeStruct runs.
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("protocols"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When protocols is null, no field is written and the object stays empty.
        input.protocols?.let {
            listField(PROTOCOLS_DESCRIPTOR) {
                for(el0 in it) {
                    // Each element is written as its string value, in list order.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
