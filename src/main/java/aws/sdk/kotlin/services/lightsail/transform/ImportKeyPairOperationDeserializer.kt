/*
 * Turns the HTTP response of the key-pair import call into a response object: any non-success
 * status goes to the error path, and otherwise the body, if present, is parsed into a builder that
 * is then finished and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportKeyPairOperationDeserializer : HttpDeserialize<ImportKeyPairResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ImportKeyPairResponse {
        val response = call.response
        // throwImportKeyPairError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwImportKeyPairError(context, call)
        }

        val builder = ImportKeyPairResponse.Builder()
        // When readAll yields null, no fields are set and the builder is built with its defaults.
        response.body.readAll()?.let { deserializeImportKeyPairOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
