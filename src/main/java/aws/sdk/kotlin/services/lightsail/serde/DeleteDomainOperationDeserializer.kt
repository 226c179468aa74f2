/*
 * Turns a DeleteDomain HTTP call into a DeleteDomainResponse, or throws through
 * throwDeleteDomainError when the status is not a success.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDomainOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDomainResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // throwDeleteDomainError returns Nothing, so this branch always ends in an exception.
            throwDeleteDomainError(context, call, payload)
        } else {
            val builder = DeleteDomainResponse.Builder()
            // A null payload skips body parsing and leaves the builder as constructed.
            payload?.let { builder.deserializeDeleteDomainOperationBody(it) }

            // Runs after the body is read and before build(), so it sees the parsed fields.
            builder.correctErrors()
            return builder.build()
        }
    }
}
