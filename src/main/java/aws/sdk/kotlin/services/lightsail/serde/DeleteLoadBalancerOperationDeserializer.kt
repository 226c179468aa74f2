/*
 * Reads a DeleteLoadBalancer HTTP response into a DeleteLoadBalancerResponse. Non-success statuses
 * go to throwDeleteLoadBalancerError, which never returns.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLoadBalancerOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLoadBalancerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLoadBalancerResponse {
        if (!call.response.status.isSuccess()) throwDeleteLoadBalancerError(context, call, payload)
        val builder = DeleteLoadBalancerResponse.Builder()
        // A null payload skips body parsing, but correctErrors and build still run on the builder.
        payload?.let { deserializeDeleteLoadBalancerOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
