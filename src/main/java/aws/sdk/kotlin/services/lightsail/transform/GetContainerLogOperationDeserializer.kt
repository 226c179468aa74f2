/*
 * Turns a finished GetContainerLog HTTP call into a GetContainerLogResponse. A non-success status
 * goes to the error path, which always throws; otherwise the body is read and parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetContainerLogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetContainerLogOperationDeserializer : HttpDeserialize<GetContainerLogResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContainerLogResponse {
        val response = call.response
        // throwGetContainerLogError returns Nothing, so no code below runs for an error status.
        if (!response.status.isSuccess()) {
            throwGetContainerLogError(context, call)
        }

        val builder = GetContainerLogResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every field unset, but a response is still built and returned.
        if (payload != null) {
            deserializeGetContainerLogOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
