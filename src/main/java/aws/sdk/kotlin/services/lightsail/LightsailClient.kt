package aws.sdk.kotlin.services.lightsail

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

    /** Closes ports on an instance's firewall. */
    public suspend fun closeInstancePublicPorts(input: CloseInstancePublicPortsRequest): CloseInstancePublicPortsResponse

    /** Creates one or more instances from a blueprint and a bundle. */
    public suspend fun createInstances(input: CreateInstancesRequest): CreateInstancesResponse

    /** Creates one or more instances from a snapshot of an instance. */
    public suspend fun createInstancesFromSnapshot(input: CreateInstancesFromSnapshotRequest): CreateInstancesFromSnapshotResponse

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Deletes an automatic snapshot of an instance or disk. */
    public suspend fun deleteAutoSnapshot(input: DeleteAutoSnapshotRequest): DeleteAutoSnapshotResponse

    /** Deletes an instance. */
    public suspend fun deleteInstance(input: DeleteInstanceRequest): DeleteInstanceResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Disables an add-on of a resource. */
    public suspend fun disableAddOn(input: DisableAddOnRequest): DisableAddOnResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Enables or changes an add-on of a resource. */
    public suspend fun enableAddOn(input: EnableAddOnRequest): EnableAddOnResponse

    /** Lists the automatic snapshots of an instance or disk. */
    public suspend fun getAutoSnapshots(input: GetAutoSnapshotsRequest): GetAutoSnapshotsResponse

    /** Returns an instance. */
    public suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse

    /** Returns the data points of an instance metric over a time span. */
    public suspend fun getInstanceMetricData(input: GetInstanceMetricDataRequest): GetInstanceMetricDataResponse

    /** Returns the firewall port states of an instance. */
    public suspend fun getInstancePortStates(input: GetInstancePortStatesRequest): GetInstancePortStatesResponse

    /** Returns the state of an instance. */
    public suspend fun getInstanceState(input: GetInstanceStateRequest): GetInstanceStateResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    /** Opens ports on an instance's firewall. */
    public suspend fun openInstancePublicPorts(input: OpenInstancePublicPortsRequest): OpenInstancePublicPortsResponse

    /** Sets the open ports of an instance's firewall, closing all others. */
    public suspend fun putInstancePublicPorts(input: PutInstancePublicPortsRequest): PutInstancePublicPortsResponse

    /** Reboots an instance. */
    public suspend fun rebootInstance(input: RebootInstanceRequest): RebootInstanceResponse

    /** Starts a graphical session on a resource. */
    public suspend fun startGuiSession(input: StartGuiSessionRequest): StartGuiSessionResponse

    /** Starts a stopped instance. */
    public suspend fun startInstance(input: StartInstanceRequest): StartInstanceResponse

    /** Changes the metadata options of an instance. */
    public suspend fun updateInstanceMetadataOptions(input: UpdateInstanceMetadataOptionsRequest): UpdateInstanceMetadataOptionsResponse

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
