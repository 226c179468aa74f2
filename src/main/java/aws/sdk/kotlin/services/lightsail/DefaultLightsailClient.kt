package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DisableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.DisableAddOnResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.EnableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.EnableAddOnResponse
import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionResponse
import aws.sdk.kotlin.services.lightsail.model.StartInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.StartInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsResponse
import aws.sdk.kotlin.services.lightsail.serde.CloseInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CloseInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesFromSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesFromSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAutoSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAutoSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.EnableAddOnOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.EnableAddOnOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetAutoSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetAutoSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstancePortStatesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstancePortStatesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.OpenInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.OpenInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.PutInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.PutInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.RebootInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.RebootInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.StartGUISessionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.StartInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.StartInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DisableAddOnOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DisableAddOnOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceStateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceStateOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.StartGUISessionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateInstanceMetadataOptionsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateInstanceMetadataOptionsOperationSerializer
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

    override suspend fun closeInstancePublicPorts(input: CloseInstancePublicPortsRequest): CloseInstancePublicPortsResponse =
        operation<CloseInstancePublicPortsRequest, CloseInstancePublicPortsResponse>("CloseInstancePublicPorts") {
            serializeWith(CloseInstancePublicPortsOperationSerializer())
            deserializeWith(CloseInstancePublicPortsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createInstances(input: CreateInstancesRequest): CreateInstancesResponse {
        val op = operation<CreateInstancesRequest, CreateInstancesResponse>("CreateInstances", DefaultLightsailClientCreateInstancesClosure2(this)) {
            serializeWith(CreateInstancesOperationSerializer())
            deserializeWith(CreateInstancesOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateInstancesInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun createInstancesFromSnapshot(input: CreateInstancesFromSnapshotRequest): CreateInstancesFromSnapshotResponse {
        val op = operation<CreateInstancesFromSnapshotRequest, CreateInstancesFromSnapshotResponse>("CreateInstancesFromSnapshot", DefaultLightsailClientCreateInstancesFromSnapshotClosure2(this)) {
            serializeWith(CreateInstancesFromSnapshotOperationSerializer())
            deserializeWith(CreateInstancesFromSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateInstancesFromSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteAutoSnapshot(input: DeleteAutoSnapshotRequest): DeleteAutoSnapshotResponse {
        val op = operation<DeleteAutoSnapshotRequest, DeleteAutoSnapshotResponse>("DeleteAutoSnapshot", DefaultLightsailClientDeleteAutoSnapshotClosure2(this)) {
            serializeWith(DeleteAutoSnapshotOperationSerializer())
            deserializeWith(DeleteAutoSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientDeleteAutoSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteInstance(input: DeleteInstanceRequest): DeleteInstanceResponse =
        operation<DeleteInstanceRequest, DeleteInstanceResponse>("DeleteInstance") {
            serializeWith(DeleteInstanceOperationSerializer())
            deserializeWith(DeleteInstanceOperationDeserializer())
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

    override suspend fun disableAddOn(input: DisableAddOnRequest): DisableAddOnResponse =
        operation<DisableAddOnRequest, DisableAddOnResponse>("DisableAddOn") {
            serializeWith(DisableAddOnOperationSerializer())
            deserializeWith(DisableAddOnOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun enableAddOn(input: EnableAddOnRequest): EnableAddOnResponse =
        operation<EnableAddOnRequest, EnableAddOnResponse>("EnableAddOn") {
            serializeWith(EnableAddOnOperationSerializer())
            deserializeWith(EnableAddOnOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getAutoSnapshots(input: GetAutoSnapshotsRequest): GetAutoSnapshotsResponse =
        operation<GetAutoSnapshotsRequest, GetAutoSnapshotsResponse>("GetAutoSnapshots") {
            serializeWith(GetAutoSnapshotsOperationSerializer())
            deserializeWith(GetAutoSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse =
        operation<GetInstanceRequest, GetInstanceResponse>("GetInstance") {
            serializeWith(GetInstanceOperationSerializer())
            deserializeWith(GetInstanceOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstanceMetricData(input: GetInstanceMetricDataRequest): GetInstanceMetricDataResponse =
        operation<GetInstanceMetricDataRequest, GetInstanceMetricDataResponse>("GetInstanceMetricData") {
            serializeWith(GetInstanceMetricDataOperationSerializer())
            deserializeWith(GetInstanceMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstancePortStates(input: GetInstancePortStatesRequest): GetInstancePortStatesResponse =
        operation<GetInstancePortStatesRequest, GetInstancePortStatesResponse>("GetInstancePortStates") {
            serializeWith(GetInstancePortStatesOperationSerializer())
            deserializeWith(GetInstancePortStatesOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstanceState(input: GetInstanceStateRequest): GetInstanceStateResponse =
        operation<GetInstanceStateRequest, GetInstanceStateResponse>("GetInstanceState") {
            serializeWith(GetInstanceStateOperationSerializer())
            deserializeWith(GetInstanceStateOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun openInstancePublicPorts(input: OpenInstancePublicPortsRequest): OpenInstancePublicPortsResponse =
        operation<OpenInstancePublicPortsRequest, OpenInstancePublicPortsResponse>("OpenInstancePublicPorts", DefaultLightsailClientOpenInstancePublicPortsClosure2(this)) {
            serializeWith(OpenInstancePublicPortsOperationSerializer())
            deserializeWith(OpenInstancePublicPortsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun putInstancePublicPorts(input: PutInstancePublicPortsRequest): PutInstancePublicPortsResponse {
        val op = operation<PutInstancePublicPortsRequest, PutInstancePublicPortsResponse>("PutInstancePublicPorts", DefaultLightsailClientPutInstancePublicPortsClosure2(this)) {
            serializeWith(PutInstancePublicPortsOperationSerializer())
            deserializeWith(PutInstancePublicPortsOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientPutInstancePublicPortsInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun rebootInstance(input: RebootInstanceRequest): RebootInstanceResponse {
        val op = operation<RebootInstanceRequest, RebootInstanceResponse>("RebootInstance", DefaultLightsailClientRebootInstanceClosure2(this)) {
            serializeWith(RebootInstanceOperationSerializer())
            deserializeWith(RebootInstanceOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientRebootInstanceInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun startGuiSession(input: StartGuiSessionRequest): StartGuiSessionResponse =
        operation<StartGuiSessionRequest, StartGuiSessionResponse>("StartGUISession") {
            serializeWith(StartGUISessionOperationSerializer())
            deserializeWith(StartGUISessionOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun startInstance(input: StartInstanceRequest): StartInstanceResponse =
        operation<StartInstanceRequest, StartInstanceResponse>("StartInstance") {
            serializeWith(StartInstanceOperationSerializer())
            deserializeWith(StartInstanceOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun updateInstanceMetadataOptions(input: UpdateInstanceMetadataOptionsRequest): UpdateInstanceMetadataOptionsResponse =
        operation<UpdateInstanceMetadataOptionsRequest, UpdateInstanceMetadataOptionsResponse>("UpdateInstanceMetadataOptions") {
            serializeWith(UpdateInstanceMetadataOptionsOperationSerializer())
            deserializeWith(UpdateInstanceMetadataOptionsOperationDeserializer())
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
