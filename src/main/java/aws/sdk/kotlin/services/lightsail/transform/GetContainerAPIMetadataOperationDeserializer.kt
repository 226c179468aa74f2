/*
 * Turns an HTTP reply into a GetContainerApiMetadataResponse. A non-success status goes to the
 * error path, which always throws. On success the body is read, parsed into a builder, corrected
 * and then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetContainerAPIMetadataOperationDeserializer : HttpDeserialize<GetContainerApiMetadataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContainerApiMetadataResponse {
        if (!call.response.status.isSuccess()) throwGetContainerApiMetadataError(context, call)
        val builder = GetContainerApiMetadataResponse.Builder()
        // A null result from readAll skips parsing and leaves the builder's fields unset.
        call.response.body.readAll()?.let { deserializeGetContainerAPIMetadataOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
