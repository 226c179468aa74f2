/*
 * Turns a DeleteDisk HTTP call into a DeleteDiskResponse, handing non-success statuses to
 * throwDeleteDiskError before any body is parsed.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDiskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDiskOperationDeserializer : HttpDeserialize<DeleteDiskResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDiskResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDiskError(context, call)
        }

        val builder = DeleteDiskResponse.Builder()
        // A null result from readAll skips body parsing, so the builder keeps its default values.
        call.response.body.readAll()?.let { payloadBytes ->
            deserializeDeleteDiskOperationBody(builder, payloadBytes)
        }

        // correctErrors runs on the builder before build(), whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
