/*
 * Turns an update load balancer attribute HTTP response into its response model. A non-success
 * status is routed to throwUpdateLoadBalancerAttributeError before any body parsing.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLoadBalancerAttributeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLoadBalancerAttributeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLoadBalancerAttributeResponse {
        if (!call.response.status.isSuccess()) throwUpdateLoadBalancerAttributeError(context, call, payload)
        val builder = UpdateLoadBalancerAttributeResponse.Builder()
        // A null payload skips body parsing, and the response is built from an empty builder.
        payload?.let { deserializeUpdateLoadBalancerAttributeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
