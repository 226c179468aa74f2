package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDiskSnapshotOperationDeserializer : HttpDeserialize<CreateDiskSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateDiskSnapshotResponse {
        val response = call.response
        // Non-2xx statuses are routed to the error path before the body is read.
        if (!response.status.isSuccess()) {
            throwCreateDiskSnapshotError(context, call)
        }
        val builder = CreateDiskSnapshotResponse.Builder()
        // A null body skips parsing and leaves every builder field at its default.
        response.body.readAll()?.let { deserializeCreateDiskSnapshotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
