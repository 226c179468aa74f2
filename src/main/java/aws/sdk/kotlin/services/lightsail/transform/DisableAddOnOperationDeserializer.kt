/*
 * Turns the HTTP response of the DisableAddOn call into a DisableAddOnResponse. A non-success
 * status goes to throwDisableAddOnError, which never returns. Otherwise the body bytes, if any,
 * fill a builder through deserializeDisableAddOnOperationBody, and the builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DisableAddOnResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableAddOnOperationDeserializer : HttpDeserialize<DisableAddOnResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DisableAddOnResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDisableAddOnError(context, call)
        }

        val builder = DisableAddOnResponse.Builder()
        // When readAll returns null, parsing is skipped, but the builder is still corrected and
        // built.
        response.body.readAll()?.let { bytes ->
            deserializeDisableAddOnOperationBody(builder, bytes)
        }
        builder.correctErrors()
        return builder.build()
    }
}
