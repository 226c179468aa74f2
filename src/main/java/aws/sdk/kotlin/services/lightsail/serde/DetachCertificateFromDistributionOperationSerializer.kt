/*
 * Builds the HTTP request for DetachCertificateFromDistribution as a POST to the root path, whose
 * JSON body comes from serializeDetachCertificateFromDistributionOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetachCertificateFromDistributionOperationSerializer: HttpSerializer.NonStreaming<DetachCertificateFromDistributionRequest> {
    override fun serialize(context: ExecutionContext, input: DetachCertificateFromDistributionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/", and the request fields travel only in the JSON body.
            this.path.encoded = "/"
        }
        val payload = serializeDetachCertificateFromDistributionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-empty body, and setMissing leaves a
        // Content-Type that is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
