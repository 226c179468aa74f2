/*
 * Turns an HTTP call into a GetContainerImagesResponse. A non-success status goes to
 * throwGetContainerImagesError, which always throws. Otherwise the body is read and, if present,
 * parsed into a builder before build.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerImagesOperationDeserializer : HttpDeserialize<GetContainerImagesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContainerImagesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetContainerImagesError(context, call)

        val builder = GetContainerImagesResponse.Builder()

        // deserialize payload
        val payload = response.body.readAll()
        // A null body skips parsing; the response is still built, just with nothing read from the
        // payload.
        if (payload != null) {
            deserializeGetContainerImagesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
