/*
 * Turns the HTTP response of the container images call into a GetContainerImagesResponse. A
 * non-success status goes to throwGetContainerImagesError; otherwise a non-null body is decoded
 * into a builder by deserializeGetContainerImagesOperationBody. After that, correctErrors runs and
 * the response is built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerImagesOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerImagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerImagesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetContainerImagesError(context, call, payload)
        }

        val builder = GetContainerImagesResponse.Builder()
        if (payload != null) {
            deserializeGetContainerImagesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
