/*
 * Turns the HTTP response of a DeleteDomainEntry call into a DeleteDomainEntryResponse, or throws
 * a service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDomainEntryOperationDeserializer : HttpDeserialize<DeleteDomainEntryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDomainEntryResponse {
            val response = call.response
            val builder = DeleteDomainEntryResponse.Builder()
            // throwDeleteDomainEntryError returns Nothing, so the lines below run only for
            // successful responses.
            if (!response.status.isSuccess()) throwDeleteDomainEntryError(context, call)
            // If readAll gives null, body parsing is skipped and the builder keeps its defaults.
            response.body.readAll()?.let { deserializeDeleteDomainEntryOperationBody(builder, it) }
            builder.correctErrors()
            return builder.build()
    }
}
