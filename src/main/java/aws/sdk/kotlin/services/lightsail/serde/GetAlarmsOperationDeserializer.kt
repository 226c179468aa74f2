/*
 * Reads an HTTP response for the GetAlarms operation. Non-success statuses go to
 * throwGetAlarmsError, which never returns, and successful payloads are parsed into a
 * GetAlarmsResponse builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetAlarmsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAlarmsOperationDeserializer : HttpDeserializer.NonStreaming<GetAlarmsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAlarmsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetAlarmsError(context, call, payload)
        }
        val builder = GetAlarmsResponse.Builder()
        // A null payload skips parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeGetAlarmsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
