/*
 * Encodes a DetachStaticIpRequest as a JSON object for the request body, with staticIpName as its
 * only possible member.
 */
@file:JvmName("DetachStaticIpOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetachStaticIpOperationBody(context: ExecutionContext, input: DetachStaticIpRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETACHSTATICIPSTATICIPNAME_FIELD = SdkFieldDescriptor(SerialKind.String, JsonSerialName("staticIpName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETACHSTATICIPSTATICIPNAME_FIELD)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null staticIpName writes no field, so the object has no members, while a name such as
        // "ip-1" gives {"staticIpName":"ip-1"}.
        input.staticIpName?.let { field(DETACHSTATICIPSTATICIPNAME_FIELD, it) }
    }
        return serializer.toByteArray()
    }
