/*
 * Builds a DeleteBucketResponse from an HTTP call. An error status is passed to
 * throwDeleteBucketError before any builder is made. For a success, the payload, when present, is
 * parsed into a builder, which then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBucketOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBucketResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBucketResponse {
        if (!call.response.status.isSuccess()) throwDeleteBucketError(context, call, payload)
        val builder = DeleteBucketResponse.Builder()
        if (payload != null)
            deserializeDeleteBucketOperationBody(builder, payload)
        // Runs whether or not a payload was parsed, so build always sees the builder after this
        // step.
        builder.correctErrors()
        return builder.build()
    }
}
