/*
 * Defers one PutInstancePublicPorts call: the constructor captures the operation, client and
 * request, and invoking the object with a coroutine scope runs that call and yields its response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientPutInstancePublicPortsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<PutInstancePublicPortsRequest, PutInstancePublicPortsResponse>,
    private val client: DefaultLightsailClient,
    private val input: PutInstancePublicPortsRequest,
) : suspend (CoroutineScope) -> PutInstancePublicPortsResponse {
    /**
     * The scope is not used; roundTrip runs the operation against client.client with the captured
     * input.
     */
    override suspend fun invoke(scope: CoroutineScope): PutInstancePublicPortsResponse = operation.roundTrip(client.client, input)
}
