/*
 * Converts a GetLoadBalancers HTTP response into a GetLoadBalancersResponse. It delegates failures
 * to throwGetLoadBalancersError and fills the builder from the body with
 * deserializeGetLoadBalancersOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLoadBalancersOperationDeserializer : HttpDeserializer.NonStreaming<GetLoadBalancersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLoadBalancersResponse {
        if (!call.response.status.isSuccess()) throwGetLoadBalancersError(context, call, payload)
        val builder = GetLoadBalancersResponse.Builder()
        // A null payload leaves the builder unfilled, but build still runs.
        payload?.let { deserializeGetLoadBalancersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
