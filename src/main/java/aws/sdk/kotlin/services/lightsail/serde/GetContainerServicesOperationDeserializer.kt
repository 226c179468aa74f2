/*
 * Converts a finished HTTP call into a GetContainerServicesResponse. Non-success statuses are
 * handed to throwGetContainerServicesError, which never returns. Otherwise any body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerServicesOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerServicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerServicesResponse {

        val response = call.response

        // The error function returns Nothing, so the lines below run only for successful statuses.
        if (!response.status.isSuccess()) throwGetContainerServicesError(context, call, payload)
        val builder = GetContainerServicesResponse.Builder()

        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeGetContainerServicesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
