package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesRequest
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesResponse
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateRequest
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRegionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRegionsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketRequest
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketResponse
import aws.sdk.kotlin.services.lightsail.serde.CreateBucketAccessKeyOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateBucketAccessKeyOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketAccessKeyOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketAccessKeyOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetActiveNamesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBlueprintsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBlueprintsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketAccessKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketAccessKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBundlesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBundlesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetCostEstimateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetCostEstimateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRegionsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRegionsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.CreateBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetActiveNamesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.SetResourceAccessForBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.SetResourceAccessForBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketBundleOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketBundleOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * Builds each operation from its serializer and deserializer, names it in the `X-Amz-Target`
 * header, and sends it to the endpoint chosen from the config.
 */
internal class DefaultLightsailClient(override val config: LightsailClient.Config) : LightsailClient {
    internal val client: SdkHttpClient = config.httpClient

    override suspend fun createBucket(input: CreateBucketRequest): CreateBucketResponse =
        operation<CreateBucketRequest, CreateBucketResponse>("CreateBucket") {
            serializeWith(CreateBucketOperationSerializer())
            deserializeWith(CreateBucketOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createBucketAccessKey(input: CreateBucketAccessKeyRequest): CreateBucketAccessKeyResponse =
        operation<CreateBucketAccessKeyRequest, CreateBucketAccessKeyResponse>("CreateBucketAccessKey") {
            serializeWith(CreateBucketAccessKeyOperationSerializer())
            deserializeWith(CreateBucketAccessKeyOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteBucket(input: DeleteBucketRequest): DeleteBucketResponse {
        val op = operation<DeleteBucketRequest, DeleteBucketResponse>("DeleteBucket", DefaultLightsailClientDeleteBucketClosure2(this)) {
            serializeWith(DeleteBucketOperationSerializer())
            deserializeWith(DeleteBucketOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientDeleteBucketInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteBucketAccessKey(input: DeleteBucketAccessKeyRequest): DeleteBucketAccessKeyResponse =
        operation<DeleteBucketAccessKeyRequest, DeleteBucketAccessKeyResponse>("DeleteBucketAccessKey") {
            serializeWith(DeleteBucketAccessKeyOperationSerializer())
            deserializeWith(DeleteBucketAccessKeyOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse =
        operation<DeleteKeyPairRequest, DeleteKeyPairResponse>("DeleteKeyPair") {
            serializeWith(DeleteKeyPairOperationSerializer())
            deserializeWith(DeleteKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse =
        operation<DeleteKnownHostKeysRequest, DeleteKnownHostKeysResponse>("DeleteKnownHostKeys") {
            serializeWith(DeleteKnownHostKeysOperationSerializer())
            deserializeWith(DeleteKnownHostKeysOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getActiveNames(input: GetActiveNamesRequest): GetActiveNamesResponse =
        operation<GetActiveNamesRequest, GetActiveNamesResponse>("GetActiveNames") {
            serializeWith(GetActiveNamesOperationSerializer())
            deserializeWith(GetActiveNamesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getBlueprints(input: GetBlueprintsRequest): GetBlueprintsResponse =
        operation<GetBlueprintsRequest, GetBlueprintsResponse>("GetBlueprints") {
            serializeWith(GetBlueprintsOperationSerializer())
            deserializeWith(GetBlueprintsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getBucketAccessKeys(input: GetBucketAccessKeysRequest): GetBucketAccessKeysResponse =
        operation<GetBucketAccessKeysRequest, GetBucketAccessKeysResponse>("GetBucketAccessKeys") {
            serializeWith(GetBucketAccessKeysOperationSerializer())
            deserializeWith(GetBucketAccessKeysOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getBuckets(input: GetBucketsRequest): GetBucketsResponse =
        operation<GetBucketsRequest, GetBucketsResponse>("GetBuckets") {
            serializeWith(GetBucketsOperationSerializer())
            deserializeWith(GetBucketsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getBundles(input: GetBundlesRequest): GetBundlesResponse =
        operation<GetBundlesRequest, GetBundlesResponse>("GetBundles") {
            serializeWith(GetBundlesOperationSerializer())
            deserializeWith(GetBundlesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getCostEstimate(input: GetCostEstimateRequest): GetCostEstimateResponse =
        operation<GetCostEstimateRequest, GetCostEstimateResponse>("GetCostEstimate") {
            serializeWith(GetCostEstimateOperationSerializer())
            deserializeWith(GetCostEstimateOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRegions(input: GetRegionsRequest): GetRegionsResponse =
        operation<GetRegionsRequest, GetRegionsResponse>("GetRegions") {
            serializeWith(GetRegionsOperationSerializer())
            deserializeWith(GetRegionsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun setResourceAccessForBucket(input: SetResourceAccessForBucketRequest): SetResourceAccessForBucketResponse =
        operation<SetResourceAccessForBucketRequest, SetResourceAccessForBucketResponse>("SetResourceAccessForBucket") {
            serializeWith(SetResourceAccessForBucketOperationSerializer())
            deserializeWith(SetResourceAccessForBucketOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateBucket(input: UpdateBucketRequest): UpdateBucketResponse =
        operation<UpdateBucketRequest, UpdateBucketResponse>("UpdateBucket") {
            serializeWith(UpdateBucketOperationSerializer())
            deserializeWith(UpdateBucketOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateBucketBundle(input: UpdateBucketBundleRequest): UpdateBucketBundleResponse =
        operation<UpdateBucketBundleRequest, UpdateBucketBundleResponse>("UpdateBucketBundle") {
            serializeWith(UpdateBucketBundleOperationSerializer())
            deserializeWith(UpdateBucketBundleOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The operation [name], its endpoint parameters bound by [bind] (from the config alone unless
     * the operation has its own binding).
     */
    private fun <I, O> operation(
        name: String,
        bind: (EndpointParameters.Builder, I) -> Unit = { builder, _ -> builder.bindAwsBuiltins(config) },
        block: SdkHttpOperation.Builder<I, O>.() -> Unit,
    ): SdkHttpOperation<I, O> = SdkHttpOperation.build {
        operationName = name
        headers["X-Amz-Target"] = "Lightsail_20161128.$name"
        endpoint = { input -> resolveEndpoint(EndpointParameters { bind(this, input) }) }
        block()
    }

    /** The endpoint URL when one is set, else the region's endpoint. */
    private fun resolveEndpoint(params: EndpointParameters): String =
        params.endpoint ?: "https://lightsail.${requireNotNull(params.region) { "region is not set" }}.amazonaws.com"

    override fun close() {
        client.close()
    }
}
