/*
 * Builds a RegionSetupInProgressException from an error response. When a payload exists, its JSON
 * fields are copied into the builder by deserializeRegionSetupInProgressExceptionError.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RegionSetupInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegionSetupInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<RegionSetupInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegionSetupInProgressException {
        val response = call.response
        val builder = RegionSetupInProgressException.Builder()
        // With a null payload the exception is still built, but with no fields set.
        if (payload != null) {
            deserializeRegionSetupInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
