/*
 * Turns the HTTP reply of the database-events call into a response object, in the same order as
 * the bundles deserializer: a non-success status is handed to
 * throwGetRelationalDatabaseEventsError, then any body fills the builder before correction and
 * build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseEventsOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseEventsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRelationalDatabaseEventsError(context, call, payload)
        val builder = GetRelationalDatabaseEventsResponse.Builder()

        if (payload != null) {
            deserializeGetRelationalDatabaseEventsOperationBody(builder, payload)
        }

        // Correction runs even when the payload was null.
        builder.correctErrors()
        return builder.build()
    }
}
