/*
 * Reads GetAutoSnapshots HTTP responses. Failed statuses go to throwGetAutoSnapshotsError, which
 * does not return, and a present payload fills a GetAutoSnapshotsResponse builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAutoSnapshotsOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoSnapshotsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoSnapshotsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetAutoSnapshotsError(context, call, payload)
        }
        val builder = GetAutoSnapshotsResponse.Builder()
        if (payload != null) {
            deserializeGetAutoSnapshotsOperationBody(builder, payload)
        }
        // correctErrors runs even when no payload was parsed, and it runs before build turns the
        // builder into the response.
        builder.correctErrors()
        return builder.build()
    }
}
