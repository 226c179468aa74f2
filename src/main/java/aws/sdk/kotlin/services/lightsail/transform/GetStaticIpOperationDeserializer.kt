/*
 * Turns a GetStaticIp HTTP response into a GetStaticIpResponse. A non-success status goes to the
 * error thrower; otherwise the whole body is read, parsed into a builder when present, then
 * corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetStaticIpResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetStaticIpOperationDeserializer : HttpDeserialize<GetStaticIpResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetStaticIpResponse {
        val response = call.response
        // throwGetStaticIpError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwGetStaticIpError(context, call)

        val builder = GetStaticIpResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves every builder field unset.
        if (payload != null) {
            deserializeGetStaticIpOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
