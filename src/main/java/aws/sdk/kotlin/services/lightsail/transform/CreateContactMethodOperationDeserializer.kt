/*
 * Turns a finished HTTP call into a CreateContactMethodResponse. Any non-success status is handed
 * to throwCreateContactMethodError, which never returns. Otherwise the body is parsed into a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateContactMethodOperationDeserializer: HttpDeserialize<CreateContactMethodResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateContactMethodResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateContactMethodError(context, call)

        val builder = CreateContactMethodResponse.Builder()
        // When readAll yields null the builder is left untouched, so correctErrors and build see
        // only default values.
        response.body.readAll()?.let { deserializeCreateContactMethodOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
