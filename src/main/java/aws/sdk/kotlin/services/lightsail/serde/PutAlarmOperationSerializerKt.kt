/*
 * Writes a PutAlarm request as a JSON object with six optional keys. The alarm and resource names
 * are Strings, evaluationPeriods is an integer, and threshold is a Double. comparisonOperator and
 * metricName are written as their enum wire strings, and the result is returned as bytes.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAlarmOperationBody(context: ExecutionContext, input: PutAlarmRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("comparisonOperator"))
    val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("evaluationPeriods"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("metricName"))
    val MONITOREDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitoredResourceName"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("threshold"))
    // The descriptor list names every field the struct may hold; fields are emitted by the field
    // calls below, not by this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(EVALUATIONPERIODS_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(MONITOREDRESOURCENAME_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each key is written only when its member is non-null, and in the order of these calls. A
        // request with only threshold set produces an object holding just "threshold".
        input.alarmName?.let { field(ALARMNAME_DESCRIPTOR, it) }
        // Enums are written through .value, the string the enum carries.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        input.evaluationPeriods?.let { field(EVALUATIONPERIODS_DESCRIPTOR, it) }
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it.value) }
        input.monitoredResourceName?.let { field(MONITOREDRESOURCENAME_DESCRIPTOR, it) }
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
