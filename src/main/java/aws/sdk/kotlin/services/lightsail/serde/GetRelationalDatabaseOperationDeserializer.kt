/*
 * Turns the HTTP response of a get-relational-database call into a GetRelationalDatabaseResponse,
 * or throws the matching service error when the status is not a success.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseResponse {
        if (!call.response.status.isSuccess()) {
            // throwGetRelationalDatabaseError returns Nothing, so a failed status never reaches
            // the builder below.
            throwGetRelationalDatabaseError(context, call, payload)
        }
        val builder = GetRelationalDatabaseResponse.Builder()
        // When the payload is null, the builder's fields stay unset and no error is raised.
        payload?.let { deserializeGetRelationalDatabaseOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
