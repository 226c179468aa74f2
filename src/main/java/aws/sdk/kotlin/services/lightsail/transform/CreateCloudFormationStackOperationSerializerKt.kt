/*
 * Serializes a CreateCloudFormationStackRequest into a JSON request body whose only member is an
 * "instances" array, each entry written by serializeInstanceEntryDocument. The descriptors are
 * rebuilt on every call, and the struct is opened, filled and closed before the bytes are taken.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.sdk.kotlin.services.lightsail.serde.serializeInstanceEntryDocument

internal fun serializeCreateCloudFormationStackOperationBody(context: ExecutionContext, input: CreateCloudFormationStackRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null instances list leaves the key out of the body entirely, while an empty list still
        // writes an empty "instances" array.
        if (input.instances != null) {
            listField(INSTANCES_DESCRIPTOR) {
                for (el0 in input.instances) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceEntryDocument))
                }
            }
        }
    }.endStruct()
    // The bytes are read only after endStruct has closed the object, so the closing brace is
    // included.
    return serializer.toByteArray()
}
