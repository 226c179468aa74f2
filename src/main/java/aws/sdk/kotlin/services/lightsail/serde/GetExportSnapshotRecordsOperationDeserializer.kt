/*
 * Entry point for reading a GetExportSnapshotRecords response. A non-success status goes to
 * throwGetExportSnapshotRecordsError, which always throws; otherwise the body, when present, fills
 * a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetExportSnapshotRecordsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetExportSnapshotRecordsOperationDeserializer : HttpDeserializer.NonStreaming<GetExportSnapshotRecordsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExportSnapshotRecordsResponse {
        if (!call.response.status.isSuccess()) throwGetExportSnapshotRecordsError(context, call, payload)

        val builder = GetExportSnapshotRecordsResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        payload?.let { deserializeGetExportSnapshotRecordsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
