/*
 * Converts the HTTP result of the get-instance call into a response object. A non-success status
 * goes to throwGetInstanceError. A success status has its body, when present, parsed into the
 * builder, and then correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInstanceOperationDeserializer : HttpDeserializer.NonStreaming<GetInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstanceResponse {
        if (!call.response.status.isSuccess()) {
            throwGetInstanceError(context, call, payload)
        }
        val builder = GetInstanceResponse.Builder()
        if (payload != null) {
            deserializeGetInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
