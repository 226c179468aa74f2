/*
 * Builds the outgoing HTTP request for DeleteBucketAccessKey: a POST to the root path whose body
 * is the JSON from serializeDeleteBucketAccessKeyOperationBody, sent with the JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBucketAccessKeyOperationSerializer() :
    HttpSerialize<DeleteBucketAccessKeyRequest> {
	override suspend fun serialize(context: ExecutionContext, input: DeleteBucketAccessKeyRequest): HttpRequestBuilder {
		val builder = HttpRequestBuilder()
		builder.method = HttpMethod.POST
		builder.url {
			path.encoded = "/"
		}

		// The whole JSON body is produced in memory before it is wrapped as the request content.
		val payload = serializeDeleteBucketAccessKeyOperationBody(context, input)
		builder.body = ByteArrayContent(payload)
		// setMissing keeps any Content-Type already present, and the check leaves the header off
		// when the body is empty.
		if (builder.body !is HttpBody.Empty) {
			builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
		}
		return builder
	}
}
