/*
 * Turns a GetContainerLog HTTP call into a response object. A non-success status goes to
 * throwGetContainerLogError, which always throws, so the builder is reached only for successful
 * calls. A null payload skips body parsing, and correctErrors runs before build on every
 * successful path.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerLogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerLogOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerLogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerLogResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetContainerLogError(context, call, payload)
        val builder = GetContainerLogResponse.Builder()
        if (payload != null) { deserializeGetContainerLogOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
