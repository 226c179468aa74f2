/*
 * Turns a finished GetDomain HTTP call into a GetDomainResponse: a non-success status goes to
 * throwGetDomainError, and a success body goes to deserializeGetDomainOperationBody before the
 * builder is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainOperationDeserializer : HttpDeserialize<GetDomainResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDomainResponse {
        // throwGetDomainError returns Nothing, so a failed status never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwGetDomainError(context, call)
        }

        val builder = GetDomainResponse.Builder()

        // A null body skips parsing and leaves the builder's domain unset before correctErrors
        // runs.
        call.response.body.readAll()?.let {
            deserializeGetDomainOperationBody(builder, it)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
