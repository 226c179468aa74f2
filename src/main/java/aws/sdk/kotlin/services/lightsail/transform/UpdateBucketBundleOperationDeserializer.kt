/*
 * Turns the HTTP call for a bucket bundle update into an UpdateBucketBundleResponse: non-success
 * statuses go to throwUpdateBucketBundleError, which never returns, and success bodies are read
 * whole and parsed into a builder before it is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateBucketBundleOperationDeserializer : HttpDeserialize<UpdateBucketBundleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateBucketBundleResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateBucketBundleError(context, call)
        }

        val builder = UpdateBucketBundleResponse.Builder()
        // A null body read skips parsing, so the builder's operations stay unset when
        // correctErrors and build run.
        response.body.readAll()?.let { deserializeUpdateBucketBundleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
