/*
 * Turns a GetInstancePortStates HTTP response into a response object, handing failures to
 * throwGetInstancePortStatesError.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInstancePortStatesOperationDeserializer : HttpDeserializer.NonStreaming<GetInstancePortStatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstancePortStatesResponse {
        // A non-success status throws here, so the code below runs only for successful responses.
        if (!call.response.status.isSuccess()) throwGetInstancePortStatesError(context, call, payload)

        val builder = GetInstancePortStatesResponse.Builder()
        // With a null payload the builder stays empty; correctErrors then runs before build in
        // either case.
        if (payload != null) deserializeGetInstancePortStatesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
