/*
 * Turns an HTTP call into a DeleteKnownHostKeysResponse. A non-success status goes to
 * throwDeleteKnownHostKeysError, which throws; otherwise any body bytes are parsed into a builder,
 * which is then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteKnownHostKeysOperationDeserializer : HttpDeserialize<DeleteKnownHostKeysResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteKnownHostKeysResponse {
        val response = call.response
        // throwDeleteKnownHostKeysError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) {
            throwDeleteKnownHostKeysError(context, call)
        }

        val builder = DeleteKnownHostKeysResponse.Builder()
        // A null body skips parsing and leaves the builder's fields at their defaults.
        response.body.readAll()?.let { body ->
            deserializeDeleteKnownHostKeysOperationBody(builder, body)
        }

        builder.correctErrors()
        return builder.build()
    }
}
