/*
 * Turns the HTTP response to a container image registration into a RegisterContainerImageResponse.
 * The status is checked first, and the payload is then read into the builder through
 * deserializeRegisterContainerImageOperationBody.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.lightsail.transform.deserializeRegisterContainerImageOperationBody

class RegisterContainerImageOperationDeserializer : HttpDeserializer.NonStreaming<RegisterContainerImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterContainerImageResponse {
        val response = call.response
        // Non-success statuses go to throwRegisterContainerImageError before the body is read as a
        // success response.
        if (!response.status.isSuccess()) { throwRegisterContainerImageError(context, call, payload) }
        val builder = RegisterContainerImageResponse.Builder()
        // A success response with no payload still yields a response object, with no fields set.
        if (payload != null) {
            deserializeRegisterContainerImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
