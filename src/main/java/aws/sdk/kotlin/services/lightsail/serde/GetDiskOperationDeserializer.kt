/*
 * Turns the HTTP response of the disk lookup into a GetDiskResponse. It throws through
 * throwGetDiskError on a non-success status and otherwise fills a builder from the JSON body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDiskOperationDeserializer : HttpDeserializer.NonStreaming<GetDiskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDiskResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDiskError(context, call, payload)
        }

        val builder = GetDiskResponse.Builder()
        // With no payload, disk stays unset on the built response.
        if (payload != null) deserializeGetDiskOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
