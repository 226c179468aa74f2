/*
 * Encodes a DeleteAlarmRequest as a JSON object whose only possible key is "alarmName". The field
 * and object descriptors are built once when the file loads, and the serializer's bytes become the
 * request body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_1_SERIAL_NAME: JsonSerialName = JsonSerialName("alarmName")

private val ALARMNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, OBJ_1_SERIAL_NAME)

private val OBJ_1_DESCRIPTOR: SdkObjectDescriptor = run {
    val builder = SdkObjectDescriptor.Builder()
    builder.field(ALARMNAME_DESCRIPTOR)
    builder.build()
}

internal fun serializeDeleteAlarmOperationBody(context: ExecutionContext, input: DeleteAlarmRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_1_DESCRIPTOR){
        // A null alarmName writes no key, giving an object with no members; alarmName "cpu-high"
        // gives {"alarmName":"cpu-high"}.
        input.alarmName?.let { field(ALARMNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
