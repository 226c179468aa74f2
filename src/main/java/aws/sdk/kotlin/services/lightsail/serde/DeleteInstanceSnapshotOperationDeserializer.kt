/*
 * Turns a DeleteInstanceSnapshot HTTP response into a DeleteInstanceSnapshotResponse. A
 * non-success status throws through throwDeleteInstanceSnapshotError; otherwise any payload is
 * read into a builder by deserializeDeleteInstanceSnapshotOperationBody from the transform
 * package.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.transform.deserializeDeleteInstanceSnapshotOperationBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteInstanceSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInstanceSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInstanceSnapshotResponse {
        if (!call.response.status.isSuccess()) throwDeleteInstanceSnapshotError(context, call, payload)

        val builder = DeleteInstanceSnapshotResponse.Builder()
        // if no payload was returned in the response then there is nothing to deserialize
        if (payload != null) {
            deserializeDeleteInstanceSnapshotOperationBody(builder, payload)
        }
        
        // This is called whether or not a payload was read, so a null payload still produces a
        // built response.
        builder.correctErrors()
        
        return builder.build()
    }
}
