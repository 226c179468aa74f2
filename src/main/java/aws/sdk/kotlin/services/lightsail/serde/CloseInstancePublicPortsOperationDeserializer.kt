/*
 * Turns an HTTP response for CloseInstancePublicPorts into a response object. Non-success statuses
 * go to throwCloseInstancePublicPortsError, which never returns. Success bodies are parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CloseInstancePublicPortsOperationDeserializer : HttpDeserializer.NonStreaming<CloseInstancePublicPortsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloseInstancePublicPortsResponse {
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwCloseInstancePublicPortsError(context, call, payload)
        val builder = CloseInstancePublicPortsResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) deserializeCloseInstancePublicPortsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
