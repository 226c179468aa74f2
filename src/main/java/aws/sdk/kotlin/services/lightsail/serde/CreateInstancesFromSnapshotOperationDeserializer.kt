/*
 * Turns a CreateInstancesFromSnapshot HTTP response into a response object, passing non-success
 * statuses to throwCreateInstancesFromSnapshotError and otherwise parsing the body if there is
 * one.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateInstancesFromSnapshotOperationDeserializer : HttpDeserializer.NonStreaming<CreateInstancesFromSnapshotResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInstancesFromSnapshotResponse {
        // The error function never returns, so only success statuses reach the builder below.
        if (!call.response.status.isSuccess()) {
            throwCreateInstancesFromSnapshotError(context, call, payload)
        }

        val builder = CreateInstancesFromSnapshotResponse.Builder()
        // A null payload leaves the builder unset, and correctErrors still runs on it before
        // build.
        payload?.let {
            deserializeCreateInstancesFromSnapshotOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
