/*
 * Converts the reply to a CreateRelationalDatabaseSnapshot call into a response object.
 * Non-success statuses go to throwCreateRelationalDatabaseSnapshotError; otherwise the payload is
 * parsed with deserializeCreateRelationalDatabaseSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRelationalDatabaseSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateRelationalDatabaseSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRelationalDatabaseSnapshotResponse {
        if (!call.response.status.isSuccess()) throwCreateRelationalDatabaseSnapshotError(context, call, payload)
        val builder = CreateRelationalDatabaseSnapshotResponse.Builder()
        // With no payload, the builder gets no parsed fields and goes straight to correctErrors
        // and then build.
        payload?.let { deserializeCreateRelationalDatabaseSnapshotOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
