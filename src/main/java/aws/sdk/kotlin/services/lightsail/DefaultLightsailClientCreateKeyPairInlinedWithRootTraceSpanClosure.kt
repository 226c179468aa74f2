/*
 * Bundles a key-pair creation call (operation, client and request) into a suspend function object
 * whose invocation with a coroutine scope runs the round trip and returns the key-pair response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the request through the operation using the client's HTTP handler and returns the response.
 */
internal class DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(private val operation: SdkHttpOperation<CreateKeyPairRequest, CreateKeyPairResponse>, private val client: DefaultLightsailClient, private val request: CreateKeyPairRequest) : suspend (CoroutineScope) -> CreateKeyPairResponse {
    /**
     * Each call starts a new round trip; exceptions from it reach the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateKeyPairResponse = operation.roundTrip(client.client, request)
}
