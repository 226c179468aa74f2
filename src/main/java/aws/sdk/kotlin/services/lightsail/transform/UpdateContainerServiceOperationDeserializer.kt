package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateContainerServiceOperationDeserializer : HttpDeserialize<UpdateContainerServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateContainerServiceResponse {
        val response = call.response
        // A non-success status is handed to the error handler before the body is read.
        if (!response.status.isSuccess()) throwUpdateContainerServiceError(context, call)
        val builder = UpdateContainerServiceResponse.Builder()
        // readAll can yield null; then no body parsing runs and the builder keeps its unset
        // values.
        response.body.readAll()?.let { deserializeUpdateContainerServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
