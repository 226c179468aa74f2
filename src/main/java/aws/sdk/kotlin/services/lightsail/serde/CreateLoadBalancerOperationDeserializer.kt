/*
 * Converts the reply to a CreateLoadBalancer call into a response. On a non-success status it
 * throws through throwCreateLoadBalancerError; otherwise it fills the builder from the payload
 * when one is present.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLoadBalancerOperationDeserializer : HttpDeserializer.NonStreaming<CreateLoadBalancerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLoadBalancerResponse {
        // A null payload is replaced with an empty byte array here, so the error function never
        // receives null from this call.
        if (!call.response.status.isSuccess()) throwCreateLoadBalancerError(context, call, payload ?: ByteArray(0))
        val builder = CreateLoadBalancerResponse.Builder()
        payload?.let { deserializeCreateLoadBalancerOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
