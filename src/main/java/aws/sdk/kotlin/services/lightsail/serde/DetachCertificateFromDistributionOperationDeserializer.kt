/*
 * Turns the HTTP reply of the certificate-detach call into a response: a non-success status is
 * handed to throwDetachCertificateFromDistributionError before any builder is made. Otherwise the
 * body, when present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetachCertificateFromDistributionOperationDeserializer : HttpDeserializer.NonStreaming<DetachCertificateFromDistributionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachCertificateFromDistributionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDetachCertificateFromDistributionError(context, call, payload)

        val builder = DetachCertificateFromDistributionResponse.Builder()

        // With no payload, the response is built from an empty builder after correctErrors.
        if (payload != null) {
            deserializeDetachCertificateFromDistributionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
