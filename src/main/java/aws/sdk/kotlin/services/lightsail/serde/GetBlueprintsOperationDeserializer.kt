/*
 * Reads a GetBlueprints HTTP response into a GetBlueprintsResponse. Non-success statuses go to
 * throwGetBlueprintsError, which never returns.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBlueprintsOperationDeserializer : HttpDeserializer.NonStreaming<GetBlueprintsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBlueprintsResponse {
        if (!call.response.status.isSuccess()) throwGetBlueprintsError(context, call, payload)
        val builder = GetBlueprintsResponse.Builder()
        // Without a payload, the builder is corrected and built with no body fields set.
        payload?.let { deserializeGetBlueprintsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
