/*
 * Turns an HTTP response into a CreateCloudFormationStackResponse. A non-success status goes to
 * throwCreateCloudFormationStackError, which never returns, and a successful body is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateCloudFormationStackOperationDeserializer : HttpDeserializer.NonStreaming<CreateCloudFormationStackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCloudFormationStackResponse {
        if (!call.response.status.isSuccess()) throwCreateCloudFormationStackError(context, call, payload)

        val builder = CreateCloudFormationStackResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors still runs on it before
        // build.
        if (payload != null) {
            deserializeCreateCloudFormationStackOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
