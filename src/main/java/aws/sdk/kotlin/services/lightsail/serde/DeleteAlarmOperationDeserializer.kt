/*
 * Converts a DeleteAlarm HTTP reply into a DeleteAlarmResponse. Non-success statuses are handed to
 * throwDeleteAlarmError before any builder is created.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAlarmOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAlarmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAlarmResponse {
        if (!call.response.status.isSuccess()) throwDeleteAlarmError(context, call, payload)

        val builder = DeleteAlarmResponse.Builder()
        // A null payload skips body parsing and leaves the builder as constructed, instead of
        // failing.
        payload?.let { deserializeDeleteAlarmOperationBody(builder, it) }
        // correctErrors is called after any body parsing and before build, whether or not a
        // payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
