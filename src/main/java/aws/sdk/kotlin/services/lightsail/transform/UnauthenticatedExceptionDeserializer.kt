package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UnauthenticatedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The older deserializer form, reading the body itself and handing it on to the one in serde/.
 */
internal class UnauthenticatedExceptionDeserializer : HttpDeserialize<UnauthenticatedException> {
    /**
     * The entire body is read before delegating to serde. A null body still yields an exception,
     * with all fields unset.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UnauthenticatedException =
        aws.sdk.kotlin.services.lightsail.serde.UnauthenticatedExceptionDeserializer().deserialize(context, call, call.response.body.readAll())
}
