/*
 * Turns the HTTP response of the set-resource-access-for-bucket call into a response object.
 * Non-success statuses go to the error path. Otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetResourceAccessForBucketOperationDeserializer : HttpDeserialize<SetResourceAccessForBucketResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SetResourceAccessForBucketResponse {
        // throwSetResourceAccessForBucketError returns Nothing, so after a failed status execution
        // never reaches the builder below.
        if (!(call.response.status.isSuccess())) {
            throwSetResourceAccessForBucketError(context, call)
        }

        val builder = SetResourceAccessForBucketResponse.Builder()
        // When readAll yields null the body parser is skipped and the builder keeps its unset
        // fields.
        call.response.body.readAll()?.let {
            deserializeSetResourceAccessForBucketOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
