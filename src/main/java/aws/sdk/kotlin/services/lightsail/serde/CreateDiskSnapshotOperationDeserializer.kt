/*
 * Turns a CreateDiskSnapshot HTTP call into a response object. A non-success status is handed to
 * throwCreateDiskSnapshotError. Otherwise the body, if present, is read into a builder, and the
 * builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDiskSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateDiskSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDiskSnapshotResponse {
        // throwCreateDiskSnapshotError never returns, so no builder is created for a failed
        // status.
        if (!call.response.status.isSuccess()) throwCreateDiskSnapshotError(context, call, payload)
        val builder = CreateDiskSnapshotResponse.Builder()
        // With a null payload, the builder keeps its initial values, and correctErrors and build
        // still run.
        if (payload != null) deserializeCreateDiskSnapshotOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
