/*
 * Turns the HTTP reply to a DeleteDiskSnapshot call into a DeleteDiskSnapshotResponse. A
 * non-success status goes to throwDeleteDiskSnapshotError, which never returns. Otherwise the
 * body, if present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDiskSnapshotOperationDeserializer : HttpDeserialize<DeleteDiskSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDiskSnapshotResponse {
        if (!call.response.status.isSuccess()) throwDeleteDiskSnapshotError(context, call)

        return DeleteDiskSnapshotResponse.Builder().apply {
            // If readAll yields null, no fields are parsed and the builder keeps its defaults;
            // correctErrors still runs before build.
            call.response.body.readAll()?.let { deserializeDeleteDiskSnapshotOperationBody(this, it) }
            correctErrors()
        }.build()
    }
}
