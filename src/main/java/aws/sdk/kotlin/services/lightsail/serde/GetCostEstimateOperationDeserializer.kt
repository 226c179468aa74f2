/*
 * Turns the HTTP response of the cost-estimate call into a GetCostEstimateResponse. A non-success
 * status goes to throwGetCostEstimateError, which never returns. A success body is parsed into a
 * builder by deserializeGetCostEstimateOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCostEstimateOperationDeserializer : HttpDeserializer.NonStreaming<GetCostEstimateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCostEstimateResponse {
        if (!call.response.status.isSuccess()) {
            throwGetCostEstimateError(context, call, payload)
        }

        val builder = GetCostEstimateResponse.Builder()
        // A null payload is not an error: the builder is built with every field left unset.
        if (payload != null) deserializeGetCostEstimateOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
