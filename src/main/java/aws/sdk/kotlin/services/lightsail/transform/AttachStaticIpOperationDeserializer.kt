/*
 * Turns the HTTP response of an AttachStaticIp call into a response object. A non-success status
 * is handed to throwAttachStaticIpError. Otherwise the body is read whole, parsed into a builder
 * if present, then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AttachStaticIpOperationDeserializer : HttpDeserialize<AttachStaticIpResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AttachStaticIpResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwAttachStaticIpError(context, call)

        val builder = AttachStaticIpResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeAttachStaticIpOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed, just before build.
        builder.correctErrors()

        return builder.build()
    }
}
