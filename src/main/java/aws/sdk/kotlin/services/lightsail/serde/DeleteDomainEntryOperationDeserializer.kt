/*
 * Converts the HTTP reply to a delete-domain-entry call into a DeleteDomainEntryResponse. A
 * non-success status goes to throwDeleteDomainEntryError; otherwise any payload fills a builder,
 * which is then finalised.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDomainEntryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDomainEntryResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDomainEntryResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteDomainEntryError(context, call, payload)

        val builder = DeleteDomainEntryResponse.Builder()
        // Without a payload the builder is finalised with nothing read into it. Here the body
        // reader is called as an extension on the builder.
        if (payload != null) {
            builder.deserializeDeleteDomainEntryOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
