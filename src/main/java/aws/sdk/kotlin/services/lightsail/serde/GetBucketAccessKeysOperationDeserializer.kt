/*
 * Turns a GetBucketAccessKeys HTTP call into a response. A non-success status is handed to
 * throwGetBucketAccessKeysError, which throws. Otherwise, the body fills a builder that is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBucketAccessKeysOperationDeserializer : HttpDeserializer.NonStreaming<GetBucketAccessKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBucketAccessKeysResponse {
        if (!call.response.status.isSuccess()) throwGetBucketAccessKeysError(context, call, payload)

        val builder = GetBucketAccessKeysResponse.Builder()

        // A null payload skips body parsing and leaves the builder with its defaults.
        if (payload != null) deserializeGetBucketAccessKeysOperationBody(builder, payload)
        // This runs before build, so whatever it changes is reflected in the returned response.
        builder.correctErrors()
        return builder.build()
    }
}
