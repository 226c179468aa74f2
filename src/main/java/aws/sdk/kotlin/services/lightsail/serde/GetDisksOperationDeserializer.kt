/*
 * Turns a GetDisks HTTP response into a GetDisksResponse: non-success statuses go to
 * throwGetDisksError, which never returns, and all others fill a builder from the JSON body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDisksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDisksOperationDeserializer : HttpDeserializer.NonStreaming<GetDisksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDisksResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDisksError(context, call, payload)
        }
        val builder = GetDisksResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset.
        if (payload != null) {
            deserializeGetDisksOperationBody(builder, payload)
        }
        // Runs on the builder before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }

}
