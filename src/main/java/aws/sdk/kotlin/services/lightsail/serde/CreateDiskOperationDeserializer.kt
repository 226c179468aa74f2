/*
 * Turns a CreateDisk HTTP response into a CreateDiskResponse. A non-success status is handed to
 * throwCreateDiskError, which never returns. Otherwise deserializeCreateDiskOperationBody parses a
 * non-null payload into a fresh builder, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDiskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDiskOperationDeserializer : HttpDeserializer.NonStreaming<CreateDiskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDiskResponse {
        if (!call.response.status.isSuccess()) throwCreateDiskError(context, call, payload)
        val builder = CreateDiskResponse.Builder()
        payload?.let { deserializeCreateDiskOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
