/*
 * Turns a GetContainerServicePowers HTTP response into a response object. An unsuccessful status
 * is handed to throwGetContainerServicePowersError, which returns Nothing. Otherwise a non-null
 * payload is parsed into the builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerServicePowersOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerServicePowersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerServicePowersResponse {
        if (!call.response.status.isSuccess()) throwGetContainerServicePowersError(context, call, payload)
        val builder = GetContainerServicePowersResponse.Builder()
        // With a null payload, parsing is skipped and the response is built from an empty builder.
        payload?.let { deserializeGetContainerServicePowersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
