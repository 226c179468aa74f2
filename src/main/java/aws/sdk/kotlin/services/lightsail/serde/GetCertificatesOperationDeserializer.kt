/*
 * Reads a GetCertificates HTTP response into a GetCertificatesResponse. A non-success status is
 * passed to throwGetCertificatesError. Otherwise the body, when present, fills a builder that is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetCertificatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCertificatesOperationDeserializer : HttpDeserializer.NonStreaming<GetCertificatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCertificatesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetCertificatesError(context, call, payload)

        val builder = GetCertificatesResponse.Builder()

        if (payload != null) {
            // A null payload skips body parsing and leaves the builder's fields unset before
            // correctErrors and build.
            deserializeGetCertificatesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
