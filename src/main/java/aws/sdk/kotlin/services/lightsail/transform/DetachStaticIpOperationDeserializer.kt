/*
 * Converts a DetachStaticIp HTTP call into either a typed response or a thrown service error.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetachStaticIpOperationDeserializer : HttpDeserialize<DetachStaticIpResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DetachStaticIpResponse {
        val response = call.response
        // throwDetachStaticIpError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDetachStaticIpError(context, call)

        val builder = DetachStaticIpResponse.Builder()
        // A null body skips parsing, so only correctErrors touches the builder before build.
        response.body.readAll()?.let { deserializeDetachStaticIpOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
