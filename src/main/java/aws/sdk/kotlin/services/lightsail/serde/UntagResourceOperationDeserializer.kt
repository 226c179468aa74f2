/*
 * Turns the HTTP reply of UntagResource into an UntagResourceResponse. A non-success status goes
 * to throwUntagResourceError, which never returns; a success body, when present, is parsed by
 * deserializeUntagResourceOperationBody into the builder before it is corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()
        if (payload != null) deserializeUntagResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
