/*
 * Defers a DeleteBucket call: the prepared operation, client and request are stored and sent
 * together when the suspending invoke runs.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultLightsailClientDeleteBucketInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteBucketRequest, DeleteBucketResponse>,
    private val client: DefaultLightsailClient,
    private val req: DeleteBucketRequest,
) : suspend (CoroutineScope) -> DeleteBucketResponse {
    /**
     * Waits for op.roundTrip with client.client and the stored request, then returns the
     * DeleteBucketResponse. Failures pass through as thrown exceptions.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteBucketResponse =
        op.roundTrip(client.client, req)
}
