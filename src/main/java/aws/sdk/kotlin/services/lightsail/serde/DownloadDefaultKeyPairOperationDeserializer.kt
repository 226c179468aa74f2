/*
 * Reads a DownloadDefaultKeyPair HTTP response into its response type. Any non-success status goes
 * to throwDownloadDefaultKeyPairError, which throws instead of returning.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DownloadDefaultKeyPairOperationDeserializer : HttpDeserializer.NonStreaming<DownloadDefaultKeyPairResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DownloadDefaultKeyPairResponse {
        if (!call.response.status.isSuccess()) throwDownloadDefaultKeyPairError(context, call, payload)
        val builder = DownloadDefaultKeyPairResponse.Builder()
        // Body parsing runs only for a non-null payload, but the builder is corrected and built
        // either way.
        payload?.let { deserializeDownloadDefaultKeyPairOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
