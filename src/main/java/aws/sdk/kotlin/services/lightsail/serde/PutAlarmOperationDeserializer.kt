/*
 * Turns a PutAlarm HTTP call into a PutAlarmResponse. Failed statuses are handed to
 * throwPutAlarmError, and successful ones have their JSON body, if any, read into a builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.PutAlarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAlarmOperationDeserializer : HttpDeserializer.NonStreaming<PutAlarmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAlarmResponse {
        val response = call.response
        val builder = PutAlarmResponse.Builder()

        // throwPutAlarmError returns Nothing, so a non-success status never reaches the builder or
        // build().
        if (!response.status.isSuccess()) throwPutAlarmError(context, call, payload)

        // With no payload the builder keeps its defaults, so operations stays unset.
        if (payload != null) {
            deserializePutAlarmOperationBody(builder, payload)
        }

        // Runs on every successful path, whether or not a body was parsed, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
