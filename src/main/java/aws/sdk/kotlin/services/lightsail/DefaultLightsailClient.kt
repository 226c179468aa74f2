package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDiskResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DetachDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DetachDiskResponse
import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetDiskRequest
import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetDisksRequest
import aws.sdk.kotlin.services.lightsail.model.GetDisksResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.serde.AllocateStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.AllocateStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DetachDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DetachDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDisksOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDisksOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetStaticIpsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetStaticIpsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.AttachStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.AttachStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DetachStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DetachStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetStaticIpOperationSerializer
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

    override suspend fun allocateStaticIp(input: AllocateStaticIpRequest): AllocateStaticIpResponse =
        operation<AllocateStaticIpRequest, AllocateStaticIpResponse>("AllocateStaticIp") {
            serializeWith(AllocateStaticIpOperationSerializer())
            deserializeWith(AllocateStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun attachStaticIp(input: AttachStaticIpRequest): AttachStaticIpResponse =
        operation<AttachStaticIpRequest, AttachStaticIpResponse>("AttachStaticIp") {
            serializeWith(AttachStaticIpOperationSerializer())
            deserializeWith(AttachStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createDisk(input: CreateDiskRequest): CreateDiskResponse =
        operation<CreateDiskRequest, CreateDiskResponse>("CreateDisk") {
            serializeWith(CreateDiskOperationSerializer())
            deserializeWith(CreateDiskOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createDiskSnapshot(input: CreateDiskSnapshotRequest): CreateDiskSnapshotResponse =
        operation<CreateDiskSnapshotRequest, CreateDiskSnapshotResponse>("CreateDiskSnapshot") {
            serializeWith(CreateDiskSnapshotOperationSerializer())
            deserializeWith(CreateDiskSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun createInstanceSnapshot(input: CreateInstanceSnapshotRequest): CreateInstanceSnapshotResponse {
        val op = operation<CreateInstanceSnapshotRequest, CreateInstanceSnapshotResponse>("CreateInstanceSnapshot", DefaultLightsailClientCreateInstanceSnapshotClosure2(this)) {
            serializeWith(CreateInstanceSnapshotOperationSerializer())
            deserializeWith(CreateInstanceSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateInstanceSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteDisk(input: DeleteDiskRequest): DeleteDiskResponse =
        operation<DeleteDiskRequest, DeleteDiskResponse>("DeleteDisk") {
            serializeWith(DeleteDiskOperationSerializer())
            deserializeWith(DeleteDiskOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteDiskSnapshot(input: DeleteDiskSnapshotRequest): DeleteDiskSnapshotResponse =
        operation<DeleteDiskSnapshotRequest, DeleteDiskSnapshotResponse>("DeleteDiskSnapshot") {
            serializeWith(DeleteDiskSnapshotOperationSerializer())
            deserializeWith(DeleteDiskSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteInstanceSnapshot(input: DeleteInstanceSnapshotRequest): DeleteInstanceSnapshotResponse =
        operation<DeleteInstanceSnapshotRequest, DeleteInstanceSnapshotResponse>("DeleteInstanceSnapshot") {
            serializeWith(DeleteInstanceSnapshotOperationSerializer())
            deserializeWith(DeleteInstanceSnapshotOperationDeserializer())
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

    override suspend fun detachDisk(input: DetachDiskRequest): DetachDiskResponse =
        operation<DetachDiskRequest, DetachDiskResponse>("DetachDisk") {
            serializeWith(DetachDiskOperationSerializer())
            deserializeWith(DetachDiskOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun detachStaticIp(input: DetachStaticIpRequest): DetachStaticIpResponse =
        operation<DetachStaticIpRequest, DetachStaticIpResponse>("DetachStaticIp") {
            serializeWith(DetachStaticIpOperationSerializer())
            deserializeWith(DetachStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getDisk(input: GetDiskRequest): GetDiskResponse =
        operation<GetDiskRequest, GetDiskResponse>("GetDisk") {
            serializeWith(GetDiskOperationSerializer())
            deserializeWith(GetDiskOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getDiskSnapshots(input: GetDiskSnapshotsRequest): GetDiskSnapshotsResponse =
        operation<GetDiskSnapshotsRequest, GetDiskSnapshotsResponse>("GetDiskSnapshots") {
            serializeWith(GetDiskSnapshotsOperationSerializer())
            deserializeWith(GetDiskSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getDisks(input: GetDisksRequest): GetDisksResponse =
        operation<GetDisksRequest, GetDisksResponse>("GetDisks") {
            serializeWith(GetDisksOperationSerializer())
            deserializeWith(GetDisksOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstanceSnapshot(input: GetInstanceSnapshotRequest): GetInstanceSnapshotResponse =
        operation<GetInstanceSnapshotRequest, GetInstanceSnapshotResponse>("GetInstanceSnapshot") {
            serializeWith(GetInstanceSnapshotOperationSerializer())
            deserializeWith(GetInstanceSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getInstanceSnapshots(input: GetInstanceSnapshotsRequest): GetInstanceSnapshotsResponse =
        operation<GetInstanceSnapshotsRequest, GetInstanceSnapshotsResponse>("GetInstanceSnapshots") {
            serializeWith(GetInstanceSnapshotsOperationSerializer())
            deserializeWith(GetInstanceSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getStaticIp(input: GetStaticIpRequest): GetStaticIpResponse =
        operation<GetStaticIpRequest, GetStaticIpResponse>("GetStaticIp") {
            serializeWith(GetStaticIpOperationSerializer())
            deserializeWith(GetStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getStaticIps(input: GetStaticIpsRequest): GetStaticIpsResponse =
        operation<GetStaticIpsRequest, GetStaticIpsResponse>("GetStaticIps") {
            serializeWith(GetStaticIpsOperationSerializer())
            deserializeWith(GetStaticIpsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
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
