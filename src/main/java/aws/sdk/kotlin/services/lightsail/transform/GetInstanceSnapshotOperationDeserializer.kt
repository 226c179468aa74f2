/*
 * Turns the HTTP response of a GetInstanceSnapshot call into a GetInstanceSnapshotResponse.
 * Non-success statuses go to throwGetInstanceSnapshotError. A successful body is read in full and
 * handed to deserializeGetInstanceSnapshotOperationBody, which fills a builder that is then
 * finalized.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetInstanceSnapshotOperationDeserializer : HttpDeserialize<GetInstanceSnapshotResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetInstanceSnapshotResponse {
        val response = call.response
        // throwGetInstanceSnapshotError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) {
            throwGetInstanceSnapshotError(context, call)
        }

        val builder = GetInstanceSnapshotResponse.Builder()
        val payload = response.body.readAll()
        // A missing body is not an error here; it just leaves the builder with no fields set.
        if (payload != null) {
            deserializeGetInstanceSnapshotOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
