/*
 * Converts a DetachDisk HTTP call into a DetachDiskResponse, and throws through
 * throwDetachDiskError for any non-success status.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachDiskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetachDiskOperationDeserializer: HttpDeserializer.NonStreaming<DetachDiskResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachDiskResponse {
        val response = call.response

        // throwDetachDiskError returns Nothing, so nothing below runs for an error status.
        if (!response.status.isSuccess()) {
            throwDetachDiskError(context, call, payload)
        }

        val builder = DetachDiskResponse.Builder()
        // A null payload skips body parsing and yields a response with no fields set from the
        // body.
        payload?.let {
            deserializeDetachDiskOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
