package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetActiveNamesOperationDeserializer : HttpDeserialize<GetActiveNamesResponse> {
    
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetActiveNamesResponse {
        val response = call.response

        // Any non-success status goes to the error path, so the body is never parsed as a
        // response.
        if (!response.status.isSuccess()) {
            throwGetActiveNamesError(context, call)
        }

        val builder = GetActiveNamesResponse.Builder()
        // When readAll returns null, parsing is skipped and the response is built with no fields
        // set.
        response.body.readAll()?.let { deserializeGetActiveNamesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
