/*
 * Turns the HTTP response of a create-domain-entry call into a CreateDomainEntryResponse. Error
 * statuses go to throwCreateDomainEntryError. Success responses have their body read, parsed into
 * a builder, run through correctErrors and then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDomainEntryOperationDeserializer : HttpDeserialize<aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryResponse {
        val response = call.response
        // throwCreateDomainEntryError returns Nothing, so every line after this block runs only
        // for a success status.
        if(!response.status.isSuccess()) {
            throwCreateDomainEntryError(context, call)
        }
        val builder = CreateDomainEntryResponse.Builder()
        val payload = response.body.readAll()
        // When no payload is read, the builder stays unfilled and still goes through correctErrors
        // and build.
        if (payload != null) {
            deserializeCreateDomainEntryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
