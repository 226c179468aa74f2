/*
 * Turns the HTTP reply of the bundle-listing call into a response object; a non-success status
 * goes to the error routine, whose Nothing return type means control never continues past that
 * check.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRelationalDatabaseBundlesOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseBundlesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseBundlesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRelationalDatabaseBundlesError(context, call, payload)
        val builder = GetRelationalDatabaseBundlesResponse.Builder()

        // With a null payload the builder is left unfilled but is still corrected and built.
        if (payload != null) {
            deserializeGetRelationalDatabaseBundlesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
