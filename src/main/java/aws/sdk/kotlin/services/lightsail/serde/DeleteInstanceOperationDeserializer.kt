/*
 * Turns a DeleteInstance HTTP response into a DeleteInstanceResponse: an error status goes to
 * throwDeleteInstanceError, which never returns, and a success has its JSON payload read into a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteInstanceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInstanceResponse {
        if (!call.response.status.isSuccess()) throwDeleteInstanceError(context, call, payload)

        val builder = DeleteInstanceResponse.Builder()
        // if no payload was returned in the response then there is nothing to deserialize
        if (payload != null) {
            deserializeDeleteInstanceOperationBody(builder, payload)
        }
        
        // This runs even when the payload is null, so a success with no body still yields a built
        // response.
        builder.correctErrors()
        
        return builder.build()
    }
}
