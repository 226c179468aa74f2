/*
 * Holds an operation, client and request for instance creation and exposes them as a suspend
 * function of a coroutine scope that completes with the create-instances response.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the request through the operation using the client's HTTP handler and returns the response.
 */
internal class DefaultLightsailClientCreateInstancesInlinedWithRootTraceSpanClosure(private val operation: SdkHttpOperation<CreateInstancesRequest, CreateInstancesResponse>, private val client: DefaultLightsailClient, private val request: CreateInstancesRequest) : suspend (CoroutineScope) -> CreateInstancesResponse {
    /**
     * The inner client.client field, not the wrapper, is handed to roundTrip along with the stored
     * request.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateInstancesResponse = operation.roundTrip(client.client, request)
}
