package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRelationalDatabaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelationalDatabaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelationalDatabaseResponse {
        // Any non-success status throws before a builder exists, so no partial response is
        // returned.
        if (!call.response.status.isSuccess()) {
            throwUpdateRelationalDatabaseError(context, call, payload)
        }
        val builder = UpdateRelationalDatabaseResponse.Builder()

        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) { deserializeUpdateRelationalDatabaseOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
