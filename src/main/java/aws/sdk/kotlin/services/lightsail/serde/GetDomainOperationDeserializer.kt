/*
 * Converts a GetDomain HTTP response into a GetDomainResponse: a failed status goes to
 * throwGetDomainError, otherwise the JSON payload fills a builder that is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainOperationDeserializer : HttpDeserializer.NonStreaming<GetDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDomainResponse {
        val response = call.response
        // throwGetDomainError returns Nothing, so on a failed status this method ends by throwing
        // and the builder code is not reached.
        if (!response.status.isSuccess()) throwGetDomainError(context, call, payload)

        val builder = GetDomainResponse.Builder()
        payload?.let { deserializeGetDomainOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
