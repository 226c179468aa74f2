/*
 * Turns a GetDiskSnapshots HTTP response into a response object. Error statuses go to
 * throwGetDiskSnapshotsError, which never returns. Otherwise any payload is parsed into the
 * builder, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDiskSnapshotsOperationDeserializer : HttpDeserializer.NonStreaming<GetDiskSnapshotsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDiskSnapshotsResponse {
        if (!call.response.status.isSuccess()) throwGetDiskSnapshotsError(context, call, payload)
        val builder = GetDiskSnapshotsResponse.Builder()
        // With a null payload, parsing is skipped and the builder stays at its defaults.
        payload?.let { deserializeGetDiskSnapshotsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
