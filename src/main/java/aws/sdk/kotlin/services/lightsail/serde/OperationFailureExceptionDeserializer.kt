/*
 * Builds an OperationFailureException from an HTTP error response: the raw body bytes fill the
 * exception's builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.OperationFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationFailureExceptionDeserializer : HttpDeserializer.NonStreaming<OperationFailureException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationFailureException = with (call.response) {
        val builder = OperationFailureException.Builder()
        // With no body, no fields are set here, but an exception is still returned.
        if (payload != null) {
            deserializeOperationFailureExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
