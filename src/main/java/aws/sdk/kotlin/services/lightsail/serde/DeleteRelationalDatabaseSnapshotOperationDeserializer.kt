/*
 * Turns the HTTP reply of the snapshot-delete call into a response object: a non-success status
 * goes to throwDeleteRelationalDatabaseSnapshotError, which returns Nothing and so never falls
 * through. Otherwise a builder is filled from the JSON body and then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRelationalDatabaseSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRelationalDatabaseSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRelationalDatabaseSnapshotResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteRelationalDatabaseSnapshotError(context, call, payload)

        val builder = DeleteRelationalDatabaseSnapshotResponse.Builder()

        // A null payload skips body parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeDeleteRelationalDatabaseSnapshotOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
