/*
 * Turns the HTTP response of an UpdateInstanceMetadataOptions call into a built response object.
 * Any non-success status is handed to the error thrower. Otherwise the body bytes, if present,
 * fill the builder before it is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateInstanceMetadataOptionsOperationDeserializer : HttpDeserialize<UpdateInstanceMetadataOptionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateInstanceMetadataOptionsResponse {
        val response = call.response
        // The thrower returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateInstanceMetadataOptionsError(context, call)

        val builder = UpdateInstanceMetadataOptionsResponse.Builder()
        // When readAll yields null, body parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeUpdateInstanceMetadataOptionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
