package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<ExportSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportSnapshotResponse {
        val response = call.response
        // A non-success status throws here, so the body is never parsed as a success response.
        if (!response.status.isSuccess()) throwExportSnapshotError(context, call, payload)
        val builder = ExportSnapshotResponse.Builder()
        // A null payload still produces a response, built from defaults only.
        if (payload != null) {
            deserializeExportSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
