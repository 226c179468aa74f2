/*
 * Turns a finished HTTP call for the registry-login operation into a response object. A
 * non-success status is handed to the error path before the body is read. Otherwise any payload is
 * parsed into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRegistryLoginResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateContainerServiceRegistryLoginOperationDeserializer : HttpDeserializer.NonStreaming<CreateContainerServiceRegistryLoginResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateContainerServiceRegistryLoginResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateContainerServiceRegistryLoginError(context, call, payload)
        val builder = CreateContainerServiceRegistryLoginResponse.Builder()
        // With a null payload nothing is parsed, so the builder keeps its initial values.
        if (payload != null)
            deserializeCreateContainerServiceRegistryLoginOperationBody(builder, payload)
        // correctErrors runs after parsing, so it sees any values the body set.
        builder.correctErrors()
        return builder.build()
    }
}
