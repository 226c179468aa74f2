/*
 * Encodes a GetAlarmsRequest as JSON body bytes with up to three optional string fields,
 * alarmName, monitoredResourceName and pageToken. Each is written only when it is non-null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetAlarmsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The context parameter is not read here, and the suppression silences that warning.
 */
@kotlin.Suppress("UNUSED_PARAMETER")
internal fun serializeGetAlarmsOperationBody(context: ExecutionContext, input: GetAlarmsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val MONITOREDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitoredResourceName"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
        field(MONITOREDRESOURCENAME_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }
    // Fields are written in descriptor order. A request with only pageToken set produces an object
    // holding just that key, and a request with nothing set produces an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alarmName?.let { field(ALARMNAME_DESCRIPTOR, it) }
        input.monitoredResourceName?.let { field(MONITOREDRESOURCENAME_DESCRIPTOR, it) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
