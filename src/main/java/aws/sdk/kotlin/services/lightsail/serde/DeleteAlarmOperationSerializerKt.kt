/*
 * Encodes a DeleteAlarmRequest as the JSON object that DeleteAlarmOperationSerializer sends as the
 * request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAlarmOperationBody(context: ExecutionContext, input: DeleteAlarmRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
    }

    val objOuter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null alarmName is left out rather than written as null, so a request without a name
    // serializes as {}.
    input.alarmName?.let {objOuter.field(ALARMNAME_DESCRIPTOR, it)}
    objOuter.endStruct()
    return serializer.toByteArray()
}
