/*
 * Turns the HTTP response of a GetInstanceState call into a GetInstanceStateResponse. A failed
 * status goes to throwGetInstanceStateError. Otherwise the body is read, parsed into a builder,
 * and then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInstanceStateOperationDeserializer : HttpDeserialize<GetInstanceStateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetInstanceStateResponse {
        val response = call.response
        // throwGetInstanceStateError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwGetInstanceStateError(context, call)
        val builder = GetInstanceStateResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, leaving state unset on the built response.
        if (payload != null) deserializeGetInstanceStateOperationBody(builder, payload)
        // Runs after parsing so it sees every value the body supplied.
        builder.correctErrors()
        return builder.build()
    }
}
