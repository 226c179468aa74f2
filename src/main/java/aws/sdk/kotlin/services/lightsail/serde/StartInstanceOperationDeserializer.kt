/*
 * Turns a StartInstance HTTP call into a StartInstanceResponse, sending any non-success status to
 * throwStartInstanceError.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.StartInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartInstanceOperationDeserializer : HttpDeserializer.NonStreaming<StartInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartInstanceResponse {
        // throwStartInstanceError returns Nothing, so the lines below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) context.throwStartInstanceError(call, payload)
        val builder = StartInstanceResponse.Builder()
        // A null payload leaves the builder unfilled, but correctErrors and build still run.
        if (payload != null) deserializeStartInstanceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
