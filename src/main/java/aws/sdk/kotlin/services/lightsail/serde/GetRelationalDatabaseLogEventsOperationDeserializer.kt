/*
 * Converts a GetRelationalDatabaseLogEvents HTTP call into a response object. Non-success statuses
 * go to the error-throwing path, and otherwise a builder is filled from the body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseLogEventsOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseLogEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseLogEventsResponse {
        // Any status outside the success range is handed to
        // throwGetRelationalDatabaseLogEventsError before a builder is created.
        if (!call.response.status.isSuccess()) {
            throwGetRelationalDatabaseLogEventsError(context, call, payload)
        }

        val builder = GetRelationalDatabaseLogEventsResponse.Builder()
        // A null payload skips body parsing, so correctErrors and build run on a builder left as
        // it was created.
        if (payload != null) {
            deserializeGetRelationalDatabaseLogEventsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
