/*
 * Turns the HTTP call for GetRelationalDatabaseMasterUserPassword into a response object, handing
 * non-success statuses to the error function, which always throws.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMasterUserPasswordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRelationalDatabaseMasterUserPasswordOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseMasterUserPasswordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseMasterUserPasswordResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRelationalDatabaseMasterUserPasswordError(context, call, payload)
        val builder = GetRelationalDatabaseMasterUserPasswordResponse.Builder()
        // With no payload, no fields are set on the builder, but a response is still built after
        // correctErrors.
        if (payload != null) {
            deserializeGetRelationalDatabaseMasterUserPasswordOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
