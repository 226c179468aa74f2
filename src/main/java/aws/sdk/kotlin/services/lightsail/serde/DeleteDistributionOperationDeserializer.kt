/*
 * Converts the HTTP reply to a delete-distribution call into a DeleteDistributionResponse. A
 * non-success status goes to throwDeleteDistributionError, which is declared Nothing and always
 * throws. Otherwise any payload is read into a builder, which is then finalised.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDistributionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDistributionResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDistributionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteDistributionError(context, call, payload)

        val builder = DeleteDistributionResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeDeleteDistributionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
