/*
 * Converts a CreateDistribution HTTP response into a CreateDistributionResponse. Non-success
 * statuses go to throwCreateDistributionError; otherwise any payload fills a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDistributionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDistributionOperationDeserializer : HttpDeserializer.NonStreaming<CreateDistributionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDistributionResponse {
        val response = call.response

        // Execution continues past this line only for success statuses.
        if (!response.status.isSuccess()) throwCreateDistributionError(context, call, payload)

        val builder = CreateDistributionResponse.Builder()

        // A null payload leaves every builder field unset.
        payload?.also { deserializeCreateDistributionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
