/*
 * Turns a GetRelationalDatabaseLogStreams HTTP call into a response object. A non-success status
 * is passed to the operation's error function. Otherwise, any payload fills a builder, which is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for operation 'GetRelationalDatabaseLogStreams'
 */
public class GetRelationalDatabaseLogStreamsOperationDeserializer : HttpDeserializer.NonStreaming<GetRelationalDatabaseLogStreamsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRelationalDatabaseLogStreamsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetRelationalDatabaseLogStreamsError(context, call, payload)
        }
        val builder = GetRelationalDatabaseLogStreamsResponse.Builder()
        // A null payload leaves the builder empty. correctErrors still runs before build, whether
        // or not a body was present.
        payload?.let { deserializeGetRelationalDatabaseLogStreamsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
