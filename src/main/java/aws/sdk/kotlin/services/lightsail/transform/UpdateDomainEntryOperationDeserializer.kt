/*
 * Builds an update domain entry response, reading the whole HTTP body itself because this
 * deserializer is given only the call.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateDomainEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDomainEntryOperationDeserializer : HttpDeserialize<UpdateDomainEntryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDomainEntryResponse {
        // Error statuses go to throwUpdateDomainEntryError before the body is read.
        if (!call.response.status.isSuccess()) throwUpdateDomainEntryError(context, call)
        val builder = UpdateDomainEntryResponse.Builder()
        // readAll suspends until the full body has arrived, and a null result leaves the builder
        // empty.
        call.response.body.readAll()?.let { deserializeUpdateDomainEntryOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
