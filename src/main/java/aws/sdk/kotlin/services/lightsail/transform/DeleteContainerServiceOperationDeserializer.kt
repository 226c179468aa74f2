/*
 * Maps a delete container service HTTP response to its model. A non-success status goes to
 * throwDeleteContainerServiceError, and a success yields an empty response without reading the
 * body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteContainerServiceOperationDeserializer : HttpDeserialize<DeleteContainerServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteContainerServiceResponse {
        if (!call.response.status.isSuccess()) throwDeleteContainerServiceError(context, call)
        val builder = DeleteContainerServiceResponse.Builder()
        // correctErrors still runs even though no field was set.
        builder.correctErrors()
        return builder.build()
    }
}
