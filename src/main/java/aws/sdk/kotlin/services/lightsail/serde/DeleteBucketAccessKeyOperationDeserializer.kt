/*
 * Builds a DeleteBucketAccessKeyResponse from a finished HTTP call. A non-success status is handed
 * to throwDeleteBucketAccessKeyError, which always throws. Otherwise the JSON body, when one is
 * present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBucketAccessKeyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBucketAccessKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBucketAccessKeyResponse {
        if (!call.response.status.isSuccess()) throwDeleteBucketAccessKeyError(context, call, payload)
        val builder = DeleteBucketAccessKeyResponse.Builder()
        // A null payload skips body parsing instead of failing, so the response holds only what
        // the builder has after correctErrors.
        if (payload != null)
            deserializeDeleteBucketAccessKeyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
