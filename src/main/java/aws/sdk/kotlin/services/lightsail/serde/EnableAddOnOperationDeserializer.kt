/*
 * Turns an EnableAddOn HTTP call into a response: any non-success status goes to
 * throwEnableAddOnError, which always throws, so the builder is only reached on success. A null
 * payload leaves the builder unfilled, and correctErrors runs before build in both cases.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.EnableAddOnResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EnableAddOnOperationDeserializer : HttpDeserializer.NonStreaming<EnableAddOnResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableAddOnResponse {
        if (!call.response.status.isSuccess()) throwEnableAddOnError(context, call, payload)
        val builder = EnableAddOnResponse.Builder()
        if (payload != null) {
            deserializeEnableAddOnOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
