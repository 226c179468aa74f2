/*
 * Turns the HTTP response of a DeleteKeyPair call into a DeleteKeyPairResponse. A non-success
 * status goes to the error path, which always throws; otherwise the body, if present, fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteKeyPairOperationDeserializer : HttpDeserialize<DeleteKeyPairResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteKeyPairResponse {
        val response = call.response
        // throwDeleteKeyPairError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDeleteKeyPairError(context, call)

        val builder = DeleteKeyPairResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the operation field unset instead of failing.
        if (payload != null) {
            deserializeDeleteKeyPairOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
