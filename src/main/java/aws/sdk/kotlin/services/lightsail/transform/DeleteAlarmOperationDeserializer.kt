/*
 * Reads the HTTP reply to DeleteAlarm into a DeleteAlarmResponse. A non-success status is handed
 * to throwDeleteAlarmError. Otherwise the whole body is read and parsed into a builder, which is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlarmOperationDeserializer : HttpDeserialize<DeleteAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAlarmResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteAlarmError(context, call)

        val builder = DeleteAlarmResponse.Builder()

        // When readAll gives null, parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeDeleteAlarmOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
