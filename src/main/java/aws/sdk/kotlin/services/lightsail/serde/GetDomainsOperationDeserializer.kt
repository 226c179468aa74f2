/*
 * Converts a GetDomains HTTP response into a GetDomainsResponse. A non-success status throws
 * through throwGetDomainsError; otherwise a builder is filled from the JSON payload, corrected and
 * built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDomainsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainsOperationDeserializer : HttpDeserializer.NonStreaming<GetDomainsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDomainsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetDomainsError(context, call, payload)

        val builder = GetDomainsResponse.Builder()
        // A null payload skips body parsing, so the result comes only from correctErrors applied
        // to an empty builder.
        payload?.let { deserializeGetDomainsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
