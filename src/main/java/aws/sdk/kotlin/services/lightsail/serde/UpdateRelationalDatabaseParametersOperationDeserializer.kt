/*
 * Turns the HTTP response of a Lightsail UpdateRelationalDatabaseParameters call into its response
 * object. A non-success status is handed to the error function first. Otherwise any body is read
 * into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRelationalDatabaseParametersOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelationalDatabaseParametersResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelationalDatabaseParametersResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateRelationalDatabaseParametersError(context, call, payload)
        }
        val builder = UpdateRelationalDatabaseParametersResponse.Builder()

        // A null payload skips body parsing, so the builder reaches correctErrors with nothing
        // read from the body.
        if (payload != null)
            deserializeUpdateRelationalDatabaseParametersOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
