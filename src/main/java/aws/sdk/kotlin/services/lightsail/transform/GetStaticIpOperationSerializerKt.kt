/*
 * Writes a GetStaticIpRequest as a JSON object with a single optional string field, staticIpName,
 * and returns the encoded bytes.
 */
@file:JvmName("GetStaticIpOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetStaticIpOperationBody(context: ExecutionContext, input: GetStaticIpRequest): ByteArray {
    val serializer = JsonSerializer()
    val STATICIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("staticIpName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATICIPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name omits the field, giving an empty object {}; a name such as "ip-1" gives
        // {"staticIpName":"ip-1"}.
        input.staticIpName?.let { field(STATICIPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
