/*
 * Turns the HTTP response of the container API metadata call into a
 * GetContainerApiMetadataResponse. A non-success status goes to throwGetContainerApiMetadataError,
 * which never returns; otherwise the body, if any, fills a builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerAPIMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerApiMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerApiMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetContainerApiMetadataError(context, call, payload)
        }

        val builder = GetContainerApiMetadataResponse.Builder()
        // A null payload gives a response with no metadata set.
        if (payload != null) {
            deserializeGetContainerAPIMetadataOperationBody(builder, payload)
        }

        // correctErrors runs on the builder whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
