/*
 * Builds the HTTP request for the Lightsail TestAlarm call: a POST to the root path whose JSON
 * body holds the alarm name and the state. serialize sets the method and path, then calls
 * serializeTestAlarmOperationBody to produce the bytes and wraps them as the request body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.TestAlarmRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class TestAlarmOperationSerializer : HttpSerialize<TestAlarmRequest> {
    override suspend fun serialize(context: ExecutionContext, input: TestAlarmRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        body = serializeTestAlarmOperationBody(context, input).let { ByteArrayContent(it) }
        // The JSON 1.1 content type is added only when the body is non-empty and no Content-Type
        // header has already been set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

private fun serializeTestAlarmOperationBody(context: ExecutionContext, input: TestAlarmRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    // Null properties are left out of the object entirely, so a request with both properties null
    // serializes to an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.alarmName?.let { field(ALARMNAME_DESCRIPTOR, it) }
        // The enum is written as the wire string held in its value property, not as its Kotlin
        // name.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
