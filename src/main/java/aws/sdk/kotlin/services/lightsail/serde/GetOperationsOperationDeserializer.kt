package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetOperationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetOperations HTTP response into a response object, throwing on a non-success status.
 */
internal class GetOperationsOperationDeserializer : HttpDeserializer.NonStreaming<GetOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationsResponse {
        with (call.response) {
            // throwGetOperationsError returns Nothing, so the builder is only reached on success.
            if (!status.isSuccess()) throwGetOperationsError(context, call, payload)
        }

        val builder = GetOperationsResponse.Builder()
        // With no payload the builder is left at its defaults.
        if (payload != null) {
            builder.deserializeGetOperationsOperationBody(payload)
        }
        // correctErrors runs before build even when no body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
