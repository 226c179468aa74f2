package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogEventsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMasterUserPasswordRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMasterUserPasswordResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseResponse
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseFromSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseFromSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteRelationalDatabaseSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteRelationalDatabaseSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseBundlesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseBundlesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseEventsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseEventsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseLogEventsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseLogEventsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseLogStreamsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseLogStreamsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseMasterUserPasswordOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseMasterUserPasswordOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRelationalDatabaseOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.RebootRelationalDatabaseOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.RebootRelationalDatabaseOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseParametersOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseParametersOperationSerializer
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

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun createRelationalDatabaseFromSnapshot(input: CreateRelationalDatabaseFromSnapshotRequest): CreateRelationalDatabaseFromSnapshotResponse =
        operation<CreateRelationalDatabaseFromSnapshotRequest, CreateRelationalDatabaseFromSnapshotResponse>("CreateRelationalDatabaseFromSnapshot") {
            serializeWith(CreateRelationalDatabaseFromSnapshotOperationSerializer())
            deserializeWith(CreateRelationalDatabaseFromSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createRelationalDatabaseSnapshot(input: CreateRelationalDatabaseSnapshotRequest): CreateRelationalDatabaseSnapshotResponse {
        val op = operation<CreateRelationalDatabaseSnapshotRequest, CreateRelationalDatabaseSnapshotResponse>("CreateRelationalDatabaseSnapshot", DefaultLightsailClientCreateRelationalDatabaseSnapshotClosure2(this)) {
            serializeWith(CreateRelationalDatabaseSnapshotOperationSerializer())
            deserializeWith(CreateRelationalDatabaseSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateRelationalDatabaseSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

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

    override suspend fun deleteRelationalDatabaseSnapshot(input: DeleteRelationalDatabaseSnapshotRequest): DeleteRelationalDatabaseSnapshotResponse =
        operation<DeleteRelationalDatabaseSnapshotRequest, DeleteRelationalDatabaseSnapshotResponse>("DeleteRelationalDatabaseSnapshot") {
            serializeWith(DeleteRelationalDatabaseSnapshotOperationSerializer())
            deserializeWith(DeleteRelationalDatabaseSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabase(input: GetRelationalDatabaseRequest): GetRelationalDatabaseResponse =
        operation<GetRelationalDatabaseRequest, GetRelationalDatabaseResponse>("GetRelationalDatabase") {
            serializeWith(GetRelationalDatabaseOperationSerializer())
            deserializeWith(GetRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseBundles(input: GetRelationalDatabaseBundlesRequest): GetRelationalDatabaseBundlesResponse =
        operation<GetRelationalDatabaseBundlesRequest, GetRelationalDatabaseBundlesResponse>("GetRelationalDatabaseBundles") {
            serializeWith(GetRelationalDatabaseBundlesOperationSerializer())
            deserializeWith(GetRelationalDatabaseBundlesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseEvents(input: GetRelationalDatabaseEventsRequest): GetRelationalDatabaseEventsResponse =
        operation<GetRelationalDatabaseEventsRequest, GetRelationalDatabaseEventsResponse>("GetRelationalDatabaseEvents") {
            serializeWith(GetRelationalDatabaseEventsOperationSerializer())
            deserializeWith(GetRelationalDatabaseEventsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseLogEvents(input: GetRelationalDatabaseLogEventsRequest): GetRelationalDatabaseLogEventsResponse =
        operation<GetRelationalDatabaseLogEventsRequest, GetRelationalDatabaseLogEventsResponse>("GetRelationalDatabaseLogEvents") {
            serializeWith(GetRelationalDatabaseLogEventsOperationSerializer())
            deserializeWith(GetRelationalDatabaseLogEventsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseLogStreams(input: GetRelationalDatabaseLogStreamsRequest): GetRelationalDatabaseLogStreamsResponse =
        operation<GetRelationalDatabaseLogStreamsRequest, GetRelationalDatabaseLogStreamsResponse>("GetRelationalDatabaseLogStreams") {
            serializeWith(GetRelationalDatabaseLogStreamsOperationSerializer())
            deserializeWith(GetRelationalDatabaseLogStreamsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseMasterUserPassword(input: GetRelationalDatabaseMasterUserPasswordRequest): GetRelationalDatabaseMasterUserPasswordResponse =
        operation<GetRelationalDatabaseMasterUserPasswordRequest, GetRelationalDatabaseMasterUserPasswordResponse>("GetRelationalDatabaseMasterUserPassword") {
            serializeWith(GetRelationalDatabaseMasterUserPasswordOperationSerializer())
            deserializeWith(GetRelationalDatabaseMasterUserPasswordOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getRelationalDatabaseMetricData(input: GetRelationalDatabaseMetricDataRequest): GetRelationalDatabaseMetricDataResponse =
        operation<GetRelationalDatabaseMetricDataRequest, GetRelationalDatabaseMetricDataResponse>("GetRelationalDatabaseMetricData") {
            serializeWith(GetRelationalDatabaseMetricDataOperationSerializer())
            deserializeWith(GetRelationalDatabaseMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun rebootRelationalDatabase(input: RebootRelationalDatabaseRequest): RebootRelationalDatabaseResponse =
        operation<RebootRelationalDatabaseRequest, RebootRelationalDatabaseResponse>("RebootRelationalDatabase") {
            serializeWith(RebootRelationalDatabaseOperationSerializer())
            deserializeWith(RebootRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateRelationalDatabase(input: UpdateRelationalDatabaseRequest): UpdateRelationalDatabaseResponse =
        operation<UpdateRelationalDatabaseRequest, UpdateRelationalDatabaseResponse>("UpdateRelationalDatabase") {
            serializeWith(UpdateRelationalDatabaseOperationSerializer())
            deserializeWith(UpdateRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateRelationalDatabaseParameters(input: UpdateRelationalDatabaseParametersRequest): UpdateRelationalDatabaseParametersResponse =
        operation<UpdateRelationalDatabaseParametersRequest, UpdateRelationalDatabaseParametersResponse>("UpdateRelationalDatabaseParameters") {
            serializeWith(UpdateRelationalDatabaseParametersOperationSerializer())
            deserializeWith(UpdateRelationalDatabaseParametersOperationDeserializer())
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
