/*
 * Turns an EnableAddOn HTTP response into an EnableAddOnResponse. A non-success status goes to
 * throwEnableAddOnError, which never returns. Otherwise any body bytes are parsed into a builder,
 * which is then built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.EnableAddOnResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableAddOnOperationDeserializer : HttpDeserialize<EnableAddOnResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): EnableAddOnResponse {
        if (!call.response.status.isSuccess()) throwEnableAddOnError(context, call)

        val builder = EnableAddOnResponse.Builder()

        // A null readAll result skips parsing and leaves the builder's fields unset.
        call.response.body.readAll()?.let { deserializeEnableAddOnOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
