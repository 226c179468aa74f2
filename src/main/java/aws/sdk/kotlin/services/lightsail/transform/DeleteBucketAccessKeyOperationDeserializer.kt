/*
 * Maps the HTTP reply of a DeleteBucketAccessKey call to its response type: failed statuses go to
 * the throwing error path, and otherwise the body, when present, is parsed into a builder that is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBucketAccessKeyOperationDeserializer() :
    HttpDeserialize<DeleteBucketAccessKeyResponse> {
	override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketAccessKeyResponse {
		// The error helper returns Nothing, so a failed status never reaches the builder.
		if (!call.response.status.isSuccess()) {
			throwDeleteBucketAccessKeyError(context, call)
		}

		val builder = DeleteBucketAccessKeyResponse.Builder()

		val payload = call.response.body.readAll()
		if (payload != null) {
			deserializeDeleteBucketAccessKeyOperationBody(builder, payload)
		}
		builder.correctErrors()
		return builder.build()
	}
}
