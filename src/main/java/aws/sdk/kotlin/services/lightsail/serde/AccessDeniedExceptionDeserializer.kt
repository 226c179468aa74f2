/*
 * Builds an AccessDeniedException from an HTTP error response by filling a Builder from the JSON
 * body, when one is present, and then building it.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val response = call.response
        val builder = AccessDeniedException.Builder()
        // With a null payload no fields are read from the body.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
