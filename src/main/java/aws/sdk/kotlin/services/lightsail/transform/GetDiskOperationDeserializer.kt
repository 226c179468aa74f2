/*
 * Turns a GetDisk HTTP reply into a GetDiskResponse. Failure statuses go to throwGetDiskError, and
 * a success body, when there is one, is parsed into a builder before the response is built.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDiskOperationDeserializer : HttpDeserialize<GetDiskResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDiskResponse {
        val response = call.response
        // A non-success status never reaches the builder, because throwGetDiskError returns
        // Nothing and so always throws.
        if (!response.status.isSuccess()) throwGetDiskError(context, call)
        val builder = GetDiskResponse.Builder()
        // When readAll yields null there is nothing to parse, and the response is built with its
        // fields left unset.
        response.body.readAll()?.let { deserializeGetDiskOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
