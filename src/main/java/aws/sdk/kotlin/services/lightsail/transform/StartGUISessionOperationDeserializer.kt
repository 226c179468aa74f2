/*
 * Turns the HTTP reply of the start-GUI-session call into a StartGuiSessionResponse, sending error
 * statuses to throwStartGuiSessionError and success bodies to
 * deserializeStartGUISessionOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartGUISessionOperationDeserializer : HttpDeserialize<StartGuiSessionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartGuiSessionResponse {
        // throwStartGuiSessionError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) { throwStartGuiSessionError(context, call) }

        val builder = StartGuiSessionResponse.Builder()
        // A null body leaves the builder unfilled, and correctErrors runs before build in either
        // case.
        call.response.body.readAll()?.let { deserializeStartGUISessionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
