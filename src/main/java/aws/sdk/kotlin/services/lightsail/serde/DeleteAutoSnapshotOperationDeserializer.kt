/*
 * Converts a DeleteAutoSnapshot HTTP response into a DeleteAutoSnapshotResponse, or throws the
 * mapped service error when the status is not a success.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAutoSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAutoSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAutoSnapshotResponse {
        // throwDeleteAutoSnapshotError returns Nothing, so the builder steps below run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteAutoSnapshotError(context, call, payload)
        val builder = DeleteAutoSnapshotResponse.Builder()
        // A null payload leaves the builder with no fields set.
        if (payload != null) deserializeDeleteAutoSnapshotOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
