/*
 * Turns a DeleteLoadBalancerTlsCertificate HTTP reply into a response object, or throws the mapped
 * service exception when the status isn't a success.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for operation [DeleteLoadBalancerTlsCertificateOperation]
 */
public class DeleteLoadBalancerTlsCertificateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLoadBalancerTlsCertificateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLoadBalancerTlsCertificateResponse {
        // The throw helper returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) { throwDeleteLoadBalancerTlsCertificateError(context, call, payload) }
        val builder = DeleteLoadBalancerTlsCertificateResponse.Builder()
        // A null payload leaves the builder unfilled; correctErrors still runs before build in
        // either case.
        if (payload != null) {
        deserializeDeleteLoadBalancerTlsCertificateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
