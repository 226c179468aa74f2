/*
 * Converts a DeleteAutoSnapshot HTTP response into a response object: a non-success status is
 * handed to throwDeleteAutoSnapshotError, otherwise the body is parsed into a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.serde.deserializeDeleteAutoSnapshotOperationBody

internal class DeleteAutoSnapshotOperationDeserializer : HttpDeserialize<DeleteAutoSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAutoSnapshotResponse {
        // Error statuses are routed away before the body is read, so the lines below handle only
        // 2xx responses.
        if (!call.response.status.isSuccess()) throwDeleteAutoSnapshotError(context, call)

        val builder = DeleteAutoSnapshotResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body skips parsing and leaves the builder fields at their defaults.
        if (payload != null) {
            deserializeDeleteAutoSnapshotOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed, so build() always sees the builder after these
        // corrections.
        builder.correctErrors()
        return builder.build()
    }
}
