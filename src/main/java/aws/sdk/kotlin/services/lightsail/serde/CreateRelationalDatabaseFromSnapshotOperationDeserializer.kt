/*
 * Turns the HTTP reply for creating a relational database from a snapshot into a response object.
 * A non-success status goes to the error path, which always throws. Otherwise any JSON body fills
 * a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRelationalDatabaseFromSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateRelationalDatabaseFromSnapshotResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRelationalDatabaseFromSnapshotResponse {
        val response = call.response
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwCreateRelationalDatabaseFromSnapshotError(context, call, payload)

        val builder = CreateRelationalDatabaseFromSnapshotResponse.Builder()
        // A null payload is not an error; the builder is simply left empty.
        if (payload != null) {
            deserializeCreateRelationalDatabaseFromSnapshotOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
