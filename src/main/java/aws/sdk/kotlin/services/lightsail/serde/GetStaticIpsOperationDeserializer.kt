/*
 * Maps a GetStaticIps HTTP response to a GetStaticIpsResponse: non-success statuses go to
 * throwGetStaticIpsError, and otherwise a builder is filled from the JSON payload.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStaticIpsOperationDeserializer : HttpDeserializer.NonStreaming<GetStaticIpsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetStaticIpsResponse {
        // throwGetStaticIpsError returns Nothing, so no builder is ever created for a failed
        // status.
        if (!call.response.status.isSuccess()) throwGetStaticIpsError(context, call, payload)

        val builder = GetStaticIpsResponse.Builder()
        // A null payload leaves every field unset on the builder before correctErrors runs.
        if (payload != null) deserializeGetStaticIpsOperationBody(builder, payload)

        return builder.correctErrors()
            .build()
    }
}
