package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeResponse
import aws.sdk.kotlin.services.lightsail.serde.AttachCertificateToDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.AttachCertificateToDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCertificateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCertificateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerTlsCertificateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerTlsCertificateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DetachCertificateFromDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DetachCertificateFromDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetCertificatesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetCertificatesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionBundlesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionBundlesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancersOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancersOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateLoadBalancerAttributeOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateLoadBalancerAttributeOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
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

    override suspend fun attachCertificateToDistribution(input: AttachCertificateToDistributionRequest): AttachCertificateToDistributionResponse =
        operation<AttachCertificateToDistributionRequest, AttachCertificateToDistributionResponse>("AttachCertificateToDistribution") {
            serializeWith(AttachCertificateToDistributionOperationSerializer())
            deserializeWith(AttachCertificateToDistributionOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createCertificate(input: CreateCertificateRequest): CreateCertificateResponse =
        operation<CreateCertificateRequest, CreateCertificateResponse>("CreateCertificate") {
            serializeWith(CreateCertificateOperationSerializer())
            deserializeWith(CreateCertificateOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createDistribution(input: CreateDistributionRequest): CreateDistributionResponse =
        operation<CreateDistributionRequest, CreateDistributionResponse>("CreateDistribution") {
            serializeWith(CreateDistributionOperationSerializer())
            deserializeWith(CreateDistributionOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun createLoadBalancer(input: CreateLoadBalancerRequest): CreateLoadBalancerResponse =
        operation<CreateLoadBalancerRequest, CreateLoadBalancerResponse>("CreateLoadBalancer") {
            serializeWith(CreateLoadBalancerOperationSerializer())
            deserializeWith(CreateLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteDistribution(input: DeleteDistributionRequest): DeleteDistributionResponse =
        operation<DeleteDistributionRequest, DeleteDistributionResponse>("DeleteDistribution") {
            serializeWith(DeleteDistributionOperationSerializer())
            deserializeWith(DeleteDistributionOperationDeserializer())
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

    override suspend fun deleteLoadBalancer(input: DeleteLoadBalancerRequest): DeleteLoadBalancerResponse =
        operation<DeleteLoadBalancerRequest, DeleteLoadBalancerResponse>("DeleteLoadBalancer") {
            serializeWith(DeleteLoadBalancerOperationSerializer())
            deserializeWith(DeleteLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteLoadBalancerTlsCertificate(input: DeleteLoadBalancerTlsCertificateRequest): DeleteLoadBalancerTlsCertificateResponse =
        operation<DeleteLoadBalancerTlsCertificateRequest, DeleteLoadBalancerTlsCertificateResponse>("DeleteLoadBalancerTlsCertificate") {
            serializeWith(DeleteLoadBalancerTlsCertificateOperationSerializer())
            deserializeWith(DeleteLoadBalancerTlsCertificateOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun detachCertificateFromDistribution(input: DetachCertificateFromDistributionRequest): DetachCertificateFromDistributionResponse =
        operation<DetachCertificateFromDistributionRequest, DetachCertificateFromDistributionResponse>("DetachCertificateFromDistribution") {
            serializeWith(DetachCertificateFromDistributionOperationSerializer())
            deserializeWith(DetachCertificateFromDistributionOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getCertificates(input: GetCertificatesRequest): GetCertificatesResponse =
        operation<GetCertificatesRequest, GetCertificatesResponse>("GetCertificates") {
            serializeWith(GetCertificatesOperationSerializer())
            deserializeWith(GetCertificatesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getDistributionBundles(input: GetDistributionBundlesRequest): GetDistributionBundlesResponse =
        operation<GetDistributionBundlesRequest, GetDistributionBundlesResponse>("GetDistributionBundles") {
            serializeWith(GetDistributionBundlesOperationSerializer())
            deserializeWith(GetDistributionBundlesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getDistributions(input: GetDistributionsRequest): GetDistributionsResponse =
        operation<GetDistributionsRequest, GetDistributionsResponse>("GetDistributions") {
            serializeWith(GetDistributionsOperationSerializer())
            deserializeWith(GetDistributionsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getLoadBalancer(input: GetLoadBalancerRequest): GetLoadBalancerResponse =
        operation<GetLoadBalancerRequest, GetLoadBalancerResponse>("GetLoadBalancer") {
            serializeWith(GetLoadBalancerOperationSerializer())
            deserializeWith(GetLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getLoadBalancerMetricData(input: GetLoadBalancerMetricDataRequest): GetLoadBalancerMetricDataResponse =
        operation<GetLoadBalancerMetricDataRequest, GetLoadBalancerMetricDataResponse>("GetLoadBalancerMetricData") {
            serializeWith(GetLoadBalancerMetricDataOperationSerializer())
            deserializeWith(GetLoadBalancerMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getLoadBalancers(input: GetLoadBalancersRequest): GetLoadBalancersResponse =
        operation<GetLoadBalancersRequest, GetLoadBalancersResponse>("GetLoadBalancers") {
            serializeWith(GetLoadBalancersOperationSerializer())
            deserializeWith(GetLoadBalancersOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateLoadBalancerAttribute(input: UpdateLoadBalancerAttributeRequest): UpdateLoadBalancerAttributeResponse =
        operation<UpdateLoadBalancerAttributeRequest, UpdateLoadBalancerAttributeResponse>("UpdateLoadBalancerAttribute") {
            serializeWith(UpdateLoadBalancerAttributeOperationSerializer())
            deserializeWith(UpdateLoadBalancerAttributeOperationDeserializer())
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
