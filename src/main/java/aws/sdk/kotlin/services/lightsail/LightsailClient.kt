package aws.sdk.kotlin.services.lightsail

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
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.SdkHttpClient

/**
 * A client of the Lightsail service: one method an operation. Build it with
 * `LightsailClient { region = "us-east-1"; endpointUrl = "http://127.0.0.1:8080" }`.
 * A failed call throws the typed exception of the service's error code, or a
 * [aws.sdk.kotlin.services.lightsail.model.LightsailException].
 */
public interface LightsailClient : AutoCloseable {
    public val config: Config

    /** Allocates a static IP under the name given. */
    public suspend fun allocateStaticIp(input: AllocateStaticIpRequest): AllocateStaticIpResponse

    /** Attaches a static IP to an instance. */
    public suspend fun attachStaticIp(input: AttachStaticIpRequest): AttachStaticIpResponse

    /** Creates a block storage disk. */
    public suspend fun createDisk(input: CreateDiskRequest): CreateDiskResponse

    /** Creates a snapshot of a disk, or of an instance's system disk. */
    public suspend fun createDiskSnapshot(input: CreateDiskSnapshotRequest): CreateDiskSnapshotResponse

    /** Creates a snapshot of an instance. */
    public suspend fun createInstanceSnapshot(input: CreateInstanceSnapshotRequest): CreateInstanceSnapshotResponse

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Deletes a block storage disk. */
    public suspend fun deleteDisk(input: DeleteDiskRequest): DeleteDiskResponse

    /** Deletes a disk snapshot. */
    public suspend fun deleteDiskSnapshot(input: DeleteDiskSnapshotRequest): DeleteDiskSnapshotResponse

    /** Deletes an instance snapshot. */
    public suspend fun deleteInstanceSnapshot(input: DeleteInstanceSnapshotRequest): DeleteInstanceSnapshotResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Detaches a disk from its instance. */
    public suspend fun detachDisk(input: DetachDiskRequest): DetachDiskResponse

    /** Detaches a static IP from its instance. */
    public suspend fun detachStaticIp(input: DetachStaticIpRequest): DetachStaticIpResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Returns a block storage disk. */
    public suspend fun getDisk(input: GetDiskRequest): GetDiskResponse

    /** Lists the disk snapshots. */
    public suspend fun getDiskSnapshots(input: GetDiskSnapshotsRequest): GetDiskSnapshotsResponse

    /** Lists the block storage disks. */
    public suspend fun getDisks(input: GetDisksRequest): GetDisksResponse

    /** Returns an instance snapshot. */
    public suspend fun getInstanceSnapshot(input: GetInstanceSnapshotRequest): GetInstanceSnapshotResponse

    /** Lists the instance snapshots. */
    public suspend fun getInstanceSnapshots(input: GetInstanceSnapshotsRequest): GetInstanceSnapshotsResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Returns a static IP. */
    public suspend fun getStaticIp(input: GetStaticIpRequest): GetStaticIpResponse

    /** Lists the static IPs. */
    public suspend fun getStaticIps(input: GetStaticIpsRequest): GetStaticIpsResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): LightsailClient = DefaultLightsailClient(Config.Builder().apply(block).build())
    }

    /**
     * The region, the endpoint URL (when unset, the region's endpoint is used) and the HTTP client.
     */
    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        public val endpointUrl: String? = builder.endpointUrl
        public val httpClient: SdkHttpClient = builder.httpClient ?: SdkHttpClient()

        @SdkDsl
        public class Builder {
            public var region: String? = null
            public var endpointUrl: String? = null
            public var httpClient: SdkHttpClient? = null

            public fun build(): Config = Config(this)
        }
    }
}
