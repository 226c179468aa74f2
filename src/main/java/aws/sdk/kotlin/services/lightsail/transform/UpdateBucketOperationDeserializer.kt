/*
 * Converts the HTTP reply for the bucket update call into an UpdateBucketResponse. A non-success
 * status goes to throwUpdateBucketError, which always throws, so the rest of the method only runs
 * for successful replies.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateBucketResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateBucketOperationDeserializer : HttpDeserialize<UpdateBucketResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateBucketResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateBucketError(context, call)

        val builder = UpdateBucketResponse.Builder()
        // When readAll yields no body, the builder is left as it is instead of failing, and the
        // response is built from whatever defaults it holds.
        response.body.readAll()?.let { deserializeUpdateBucketOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
