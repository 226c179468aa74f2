package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.AllocateStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.AttachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.CloseInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.CreateBucketResponse
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.CreateCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackRequest
import aws.sdk.kotlin.services.lightsail.model.CreateCloudFormationStackResponse
import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodRequest
import aws.sdk.kotlin.services.lightsail.model.CreateContactMethodResponse
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRegistryLoginRequest
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRegistryLoginResponse
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDiskRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDiskResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDiskSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryRequest
import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesFromSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesRequest
import aws.sdk.kotlin.services.lightsail.model.CreateInstancesResponse
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseFromSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.CreateRelationalDatabaseSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAlarmResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteAutoSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketAccessKeyResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteBucketResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerImageRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerImageResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDiskSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainEntryResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteDomainResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteRelationalDatabaseSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionResponse
import aws.sdk.kotlin.services.lightsail.model.DetachDiskRequest
import aws.sdk.kotlin.services.lightsail.model.DetachDiskResponse
import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.DetachStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.DisableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.DisableAddOnResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.EnableAddOnRequest
import aws.sdk.kotlin.services.lightsail.model.EnableAddOnResponse
import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.ExportSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesRequest
import aws.sdk.kotlin.services.lightsail.model.GetActiveNamesResponse
import aws.sdk.kotlin.services.lightsail.model.GetAlarmsRequest
import aws.sdk.kotlin.services.lightsail.model.GetAlarmsResponse
import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetAutoSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketAccessKeysResponse
import aws.sdk.kotlin.services.lightsail.model.GetBucketsRequest
import aws.sdk.kotlin.services.lightsail.model.GetBucketsResponse
import aws.sdk.kotlin.services.lightsail.model.GetBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetCertificatesResponse
import aws.sdk.kotlin.services.lightsail.model.GetContactMethodsRequest
import aws.sdk.kotlin.services.lightsail.model.GetContactMethodsResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerLogRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerLogResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerServiceMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServiceMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersResponse
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesResponse
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateRequest
import aws.sdk.kotlin.services.lightsail.model.GetCostEstimateResponse
import aws.sdk.kotlin.services.lightsail.model.GetDiskRequest
import aws.sdk.kotlin.services.lightsail.model.GetDiskResponse
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetDisksRequest
import aws.sdk.kotlin.services.lightsail.model.GetDisksResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionBundlesResponse
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDistributionsResponse
import aws.sdk.kotlin.services.lightsail.model.GetDomainRequest
import aws.sdk.kotlin.services.lightsail.model.GetDomainResponse
import aws.sdk.kotlin.services.lightsail.model.GetDomainsRequest
import aws.sdk.kotlin.services.lightsail.model.GetDomainsResponse
import aws.sdk.kotlin.services.lightsail.model.GetExportSnapshotRecordsRequest
import aws.sdk.kotlin.services.lightsail.model.GetExportSnapshotRecordsResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstancePortStatesResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceSnapshotsResponse
import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateRequest
import aws.sdk.kotlin.services.lightsail.model.GetInstanceStateResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerMetricDataResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancerResponse
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersRequest
import aws.sdk.kotlin.services.lightsail.model.GetLoadBalancersResponse
import aws.sdk.kotlin.services.lightsail.model.GetOperationRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationResponse
import aws.sdk.kotlin.services.lightsail.model.GetOperationsForResourceRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationsForResourceResponse
import aws.sdk.kotlin.services.lightsail.model.GetOperationsRequest
import aws.sdk.kotlin.services.lightsail.model.GetOperationsResponse
import aws.sdk.kotlin.services.lightsail.model.GetRegionsRequest
import aws.sdk.kotlin.services.lightsail.model.GetRegionsResponse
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
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpResponse
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsRequest
import aws.sdk.kotlin.services.lightsail.model.GetStaticIpsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.IsVpcPeeredRequest
import aws.sdk.kotlin.services.lightsail.model.IsVpcPeeredResponse
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.OpenInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.PeerVpcRequest
import aws.sdk.kotlin.services.lightsail.model.PeerVpcResponse
import aws.sdk.kotlin.services.lightsail.model.PutAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.PutAlarmResponse
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsRequest
import aws.sdk.kotlin.services.lightsail.model.PutInstancePublicPortsResponse
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.RebootInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseResponse
import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageRequest
import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageResponse
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketRequest
import aws.sdk.kotlin.services.lightsail.model.SetResourceAccessForBucketResponse
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionRequest
import aws.sdk.kotlin.services.lightsail.model.StartGuiSessionResponse
import aws.sdk.kotlin.services.lightsail.model.StartInstanceRequest
import aws.sdk.kotlin.services.lightsail.model.StartInstanceResponse
import aws.sdk.kotlin.services.lightsail.model.TestAlarmRequest
import aws.sdk.kotlin.services.lightsail.model.TestAlarmResponse
import aws.sdk.kotlin.services.lightsail.model.UnpeerVpcRequest
import aws.sdk.kotlin.services.lightsail.model.UnpeerVpcResponse
import aws.sdk.kotlin.services.lightsail.model.UntagResourceRequest
import aws.sdk.kotlin.services.lightsail.model.UntagResourceResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketBundleResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateBucketResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateDomainEntryRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateDomainEntryResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateInstanceMetadataOptionsResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateLoadBalancerAttributeResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersResponse
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseRequest
import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseResponse
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.SdkHttpClient

/**
 * A client of the Lightsail service: one method an operation. Build it with
 * `LightsailClient { region = "us-east-1"; endpointUrl = "http://127.0.0.1:8080" }`.
 * A failed call throws the typed exception of the service's error code, or a
 * [aws.sdk.kotlin.services.lightsail.model.LightsailException].
 */
public interface LightsailClient : AutoCloseable {
    /**
     * This holds the settings the client was built with. Config exposes only read-only properties,
     * so what a caller reads here stays the same for the life of the client. The interface extends
     * AutoCloseable, so a client can be scoped with use { } and closed when the block ends,
     * including on an exception.
     */
    public val config: Config

    /** Allocates a static IP under the name given. */
    public suspend fun allocateStaticIp(input: AllocateStaticIpRequest): AllocateStaticIpResponse

    /** Attaches a certificate to a distribution. */
    public suspend fun attachCertificateToDistribution(input: AttachCertificateToDistributionRequest): AttachCertificateToDistributionResponse

    /** Attaches a static IP to an instance. */
    public suspend fun attachStaticIp(input: AttachStaticIpRequest): AttachStaticIpResponse

    /** Closes ports on an instance's firewall. */
    public suspend fun closeInstancePublicPorts(input: CloseInstancePublicPortsRequest): CloseInstancePublicPortsResponse

    /** Creates a bucket with the bundle given. */
    public suspend fun createBucket(input: CreateBucketRequest): CreateBucketResponse

    /** Creates an access key for a bucket and returns it with its secret. */
    public suspend fun createBucketAccessKey(input: CreateBucketAccessKeyRequest): CreateBucketAccessKeyResponse

    /** Creates an SSL/TLS certificate for a domain. */
    public suspend fun createCertificate(input: CreateCertificateRequest): CreateCertificateResponse

    /** Creates a stack that makes instances from exported snapshots. */
    public suspend fun createCloudFormationStack(input: CreateCloudFormationStackRequest): CreateCloudFormationStackResponse

    /** Creates a contact method through which alarms notify. */
    public suspend fun createContactMethod(input: CreateContactMethodRequest): CreateContactMethodResponse

    /** Creates a container service and returns it. */
    public suspend fun createContainerService(input: CreateContainerServiceRequest): CreateContainerServiceResponse

    /** Returns sign-in details to the registry that container images are pushed to. */
    public suspend fun createContainerServiceRegistryLogin(input: CreateContainerServiceRegistryLoginRequest): CreateContainerServiceRegistryLoginResponse

    /** Creates a block storage disk. */
    public suspend fun createDisk(input: CreateDiskRequest): CreateDiskResponse

    /** Creates a snapshot of a disk, or of an instance's system disk. */
    public suspend fun createDiskSnapshot(input: CreateDiskSnapshotRequest): CreateDiskSnapshotResponse

    /** Creates a content delivery network distribution. */
    public suspend fun createDistribution(input: CreateDistributionRequest): CreateDistributionResponse

    /** Creates a DNS entry in a domain, making the domain when it does not exist yet. */
    public suspend fun createDomainEntry(input: CreateDomainEntryRequest): CreateDomainEntryResponse

    /** Creates a snapshot of an instance. */
    public suspend fun createInstanceSnapshot(input: CreateInstanceSnapshotRequest): CreateInstanceSnapshotResponse

    /** Creates one or more instances from a blueprint and a bundle. */
    public suspend fun createInstances(input: CreateInstancesRequest): CreateInstancesResponse

    /** Creates one or more instances from a snapshot of an instance. */
    public suspend fun createInstancesFromSnapshot(input: CreateInstancesFromSnapshotRequest): CreateInstancesFromSnapshotResponse

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Creates a load balancer. */
    public suspend fun createLoadBalancer(input: CreateLoadBalancerRequest): CreateLoadBalancerResponse

    /** Creates a database from a snapshot. */
    public suspend fun createRelationalDatabaseFromSnapshot(input: CreateRelationalDatabaseFromSnapshotRequest): CreateRelationalDatabaseFromSnapshotResponse

    /** Makes a snapshot of a database. */
    public suspend fun createRelationalDatabaseSnapshot(input: CreateRelationalDatabaseSnapshotRequest): CreateRelationalDatabaseSnapshotResponse

    /** Deletes an alarm. */
    public suspend fun deleteAlarm(input: DeleteAlarmRequest): DeleteAlarmResponse

    /** Deletes an automatic snapshot of an instance or disk. */
    public suspend fun deleteAutoSnapshot(input: DeleteAutoSnapshotRequest): DeleteAutoSnapshotResponse

    /** Deletes a bucket. */
    public suspend fun deleteBucket(input: DeleteBucketRequest): DeleteBucketResponse

    /** Deletes an access key of a bucket. */
    public suspend fun deleteBucketAccessKey(input: DeleteBucketAccessKeyRequest): DeleteBucketAccessKeyResponse

    /** Deletes a container image registered to a container service. */
    public suspend fun deleteContainerImage(input: DeleteContainerImageRequest): DeleteContainerImageResponse

    /** Deletes a container service. */
    public suspend fun deleteContainerService(input: DeleteContainerServiceRequest): DeleteContainerServiceResponse

    /** Deletes a block storage disk. */
    public suspend fun deleteDisk(input: DeleteDiskRequest): DeleteDiskResponse

    /** Deletes a disk snapshot. */
    public suspend fun deleteDiskSnapshot(input: DeleteDiskSnapshotRequest): DeleteDiskSnapshotResponse

    /** Deletes a distribution. */
    public suspend fun deleteDistribution(input: DeleteDistributionRequest): DeleteDistributionResponse

    /** Deletes a domain and its DNS entries. */
    public suspend fun deleteDomain(input: DeleteDomainRequest): DeleteDomainResponse

    /** Deletes a DNS entry of a domain. */
    public suspend fun deleteDomainEntry(input: DeleteDomainEntryRequest): DeleteDomainEntryResponse

    /** Deletes an instance. */
    public suspend fun deleteInstance(input: DeleteInstanceRequest): DeleteInstanceResponse

    /** Deletes an instance snapshot. */
    public suspend fun deleteInstanceSnapshot(input: DeleteInstanceSnapshotRequest): DeleteInstanceSnapshotResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Deletes a load balancer. */
    public suspend fun deleteLoadBalancer(input: DeleteLoadBalancerRequest): DeleteLoadBalancerResponse

    /** Deletes a TLS certificate of a load balancer. */
    public suspend fun deleteLoadBalancerTlsCertificate(input: DeleteLoadBalancerTlsCertificateRequest): DeleteLoadBalancerTlsCertificateResponse

    /** Deletes a database snapshot. */
    public suspend fun deleteRelationalDatabaseSnapshot(input: DeleteRelationalDatabaseSnapshotRequest): DeleteRelationalDatabaseSnapshotResponse

    /** Detaches the certificate of a distribution. */
    public suspend fun detachCertificateFromDistribution(input: DetachCertificateFromDistributionRequest): DetachCertificateFromDistributionResponse

    /** Detaches a disk from its instance. */
    public suspend fun detachDisk(input: DetachDiskRequest): DetachDiskResponse

    /** Detaches a static IP from its instance. */
    public suspend fun detachStaticIp(input: DetachStaticIpRequest): DetachStaticIpResponse

    /** Disables an add-on of a resource. */
    public suspend fun disableAddOn(input: DisableAddOnRequest): DisableAddOnResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Enables or changes an add-on of a resource. */
    public suspend fun enableAddOn(input: EnableAddOnRequest): EnableAddOnResponse

    /** Exports a snapshot and returns the operation records of the export. */
    public suspend fun exportSnapshot(input: ExportSnapshotRequest): ExportSnapshotResponse

    /** Lists the names of the resources in use. */
    public suspend fun getActiveNames(input: GetActiveNamesRequest): GetActiveNamesResponse

    /** Lists the alarms, or the alarm of the name given. */
    public suspend fun getAlarms(input: GetAlarmsRequest): GetAlarmsResponse

    /** Lists the automatic snapshots of an instance or disk. */
    public suspend fun getAutoSnapshots(input: GetAutoSnapshotsRequest): GetAutoSnapshotsResponse

    /** Lists the blueprints that instances can be made from. */
    public suspend fun getBlueprints(input: GetBlueprintsRequest): GetBlueprintsResponse

    /** Lists the access keys of a bucket. */
    public suspend fun getBucketAccessKeys(input: GetBucketAccessKeysRequest): GetBucketAccessKeysResponse

    /** Lists the buckets, or the one named. */
    public suspend fun getBuckets(input: GetBucketsRequest): GetBucketsResponse

    /** Lists the bundles that instances can be made with. */
    public suspend fun getBundles(input: GetBundlesRequest): GetBundlesResponse

    /** Lists the certificates. */
    public suspend fun getCertificates(input: GetCertificatesRequest): GetCertificatesResponse

    /** Lists the contact methods. */
    public suspend fun getContactMethods(input: GetContactMethodsRequest): GetContactMethodsResponse

    /** Returns metadata about the container software in use. */
    public suspend fun getContainerApiMetadata(input: GetContainerApiMetadataRequest): GetContainerApiMetadataResponse

    /** Lists the container images registered to a container service. */
    public suspend fun getContainerImages(input: GetContainerImagesRequest): GetContainerImagesResponse

    /** Returns the log events of a container of a container service for a time span. */
    public suspend fun getContainerLog(input: GetContainerLogRequest): GetContainerLogResponse

    /** Returns the data points of a metric of a container service for a time span. */
    public suspend fun getContainerServiceMetricData(input: GetContainerServiceMetricDataRequest): GetContainerServiceMetricDataResponse

    /** Lists the powers that a container service can be given. */
    public suspend fun getContainerServicePowers(input: GetContainerServicePowersRequest): GetContainerServicePowersResponse

    /** Lists the container services, or returns the one named. */
    public suspend fun getContainerServices(input: GetContainerServicesRequest): GetContainerServicesResponse

    /** Estimates the cost of a resource over a time span. */
    public suspend fun getCostEstimate(input: GetCostEstimateRequest): GetCostEstimateResponse

    /** Returns a block storage disk. */
    public suspend fun getDisk(input: GetDiskRequest): GetDiskResponse

    /** Lists the disk snapshots. */
    public suspend fun getDiskSnapshots(input: GetDiskSnapshotsRequest): GetDiskSnapshotsResponse

    /** Lists the block storage disks. */
    public suspend fun getDisks(input: GetDisksRequest): GetDisksResponse

    /** Lists the bundles a distribution can be made with. */
    public suspend fun getDistributionBundles(input: GetDistributionBundlesRequest): GetDistributionBundlesResponse

    /** Lists the distributions. */
    public suspend fun getDistributions(input: GetDistributionsRequest): GetDistributionsResponse

    /** Returns a domain with its DNS entries. */
    public suspend fun getDomain(input: GetDomainRequest): GetDomainResponse

    /** Lists the domains. */
    public suspend fun getDomains(input: GetDomainsRequest): GetDomainsResponse

    /** Lists the export snapshot records. */
    public suspend fun getExportSnapshotRecords(input: GetExportSnapshotRecordsRequest): GetExportSnapshotRecordsResponse

    /** Returns an instance. */
    public suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse

    /** Returns the data points of an instance metric over a time span. */
    public suspend fun getInstanceMetricData(input: GetInstanceMetricDataRequest): GetInstanceMetricDataResponse

    /** Returns the firewall port states of an instance. */
    public suspend fun getInstancePortStates(input: GetInstancePortStatesRequest): GetInstancePortStatesResponse

    /** Returns an instance snapshot. */
    public suspend fun getInstanceSnapshot(input: GetInstanceSnapshotRequest): GetInstanceSnapshotResponse

    /** Lists the instance snapshots. */
    public suspend fun getInstanceSnapshots(input: GetInstanceSnapshotsRequest): GetInstanceSnapshotsResponse

    /** Returns the state of an instance. */
    public suspend fun getInstanceState(input: GetInstanceStateRequest): GetInstanceStateResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Returns a load balancer. */
    public suspend fun getLoadBalancer(input: GetLoadBalancerRequest): GetLoadBalancerResponse

    /** Returns the data points of a load balancer metric over a time span. */
    public suspend fun getLoadBalancerMetricData(input: GetLoadBalancerMetricDataRequest): GetLoadBalancerMetricDataResponse

    /** Lists the load balancers. */
    public suspend fun getLoadBalancers(input: GetLoadBalancersRequest): GetLoadBalancersResponse

    /** Returns the operation record of an id. */
    public suspend fun getOperation(input: GetOperationRequest): GetOperationResponse

    /** Lists the operation records. */
    public suspend fun getOperations(input: GetOperationsRequest): GetOperationsResponse

    /** Lists the operation records of a resource. */
    public suspend fun getOperationsForResource(input: GetOperationsForResourceRequest): GetOperationsForResourceResponse

    /** Lists the regions and their availability zones. */
    public suspend fun getRegions(input: GetRegionsRequest): GetRegionsResponse

    /** Returns a database. */
    public suspend fun getRelationalDatabase(input: GetRelationalDatabaseRequest): GetRelationalDatabaseResponse

    /** Lists the database bundles. */
    public suspend fun getRelationalDatabaseBundles(input: GetRelationalDatabaseBundlesRequest): GetRelationalDatabaseBundlesResponse

    /** Lists the events of a database over the last minutes given. */
    public suspend fun getRelationalDatabaseEvents(input: GetRelationalDatabaseEventsRequest): GetRelationalDatabaseEventsResponse

    /** Lists the events of a database log stream over the time span given. */
    public suspend fun getRelationalDatabaseLogEvents(input: GetRelationalDatabaseLogEventsRequest): GetRelationalDatabaseLogEventsResponse

    /** Lists the log streams of a database. */
    public suspend fun getRelationalDatabaseLogStreams(input: GetRelationalDatabaseLogStreamsRequest): GetRelationalDatabaseLogStreamsResponse

    /** Returns the master user password of a database. */
    public suspend fun getRelationalDatabaseMasterUserPassword(input: GetRelationalDatabaseMasterUserPasswordRequest): GetRelationalDatabaseMasterUserPasswordResponse

    /** Returns the data points of a database metric over the time span given. */
    public suspend fun getRelationalDatabaseMetricData(input: GetRelationalDatabaseMetricDataRequest): GetRelationalDatabaseMetricDataResponse

    /** Returns a static IP. */
    public suspend fun getStaticIp(input: GetStaticIpRequest): GetStaticIpResponse

    /** Lists the static IPs. */
    public suspend fun getStaticIps(input: GetStaticIpsRequest): GetStaticIpsResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    /** Tells whether the service's virtual private cloud is peered. */
    public suspend fun isVpcPeered(input: IsVpcPeeredRequest): IsVpcPeeredResponse

    /** Opens ports on an instance's firewall. */
    public suspend fun openInstancePublicPorts(input: OpenInstancePublicPortsRequest): OpenInstancePublicPortsResponse

    /** Peers the service's virtual private cloud with the account's default one. */
    public suspend fun peerVpc(input: PeerVpcRequest): PeerVpcResponse

    /** Creates or updates an alarm on a metric of a resource. */
    public suspend fun putAlarm(input: PutAlarmRequest): PutAlarmResponse

    /** Sets the open ports of an instance's firewall, closing all others. */
    public suspend fun putInstancePublicPorts(input: PutInstancePublicPortsRequest): PutInstancePublicPortsResponse

    /** Reboots an instance. */
    public suspend fun rebootInstance(input: RebootInstanceRequest): RebootInstanceResponse

    /** Restarts a database. */
    public suspend fun rebootRelationalDatabase(input: RebootRelationalDatabaseRequest): RebootRelationalDatabaseResponse

    /** Registers a pushed container image to a container service. */
    public suspend fun registerContainerImage(input: RegisterContainerImageRequest): RegisterContainerImageResponse

    /** Allows or denies a resource access to a bucket. */
    public suspend fun setResourceAccessForBucket(input: SetResourceAccessForBucketRequest): SetResourceAccessForBucketResponse

    /** Starts a graphical session on a resource. */
    public suspend fun startGuiSession(input: StartGuiSessionRequest): StartGuiSessionResponse

    /** Starts a stopped instance. */
    public suspend fun startInstance(input: StartInstanceRequest): StartInstanceResponse

    /** Tests an alarm by putting it in the state given. */
    public suspend fun testAlarm(input: TestAlarmRequest): TestAlarmResponse

    /** Unpeers the service's virtual private cloud from the account's default one. */
    public suspend fun unpeerVpc(input: UnpeerVpcRequest): UnpeerVpcResponse

    /** Removes tags from a resource. */
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    /** Updates the access rules, CORS rules, versioning and other settings of a bucket. */
    public suspend fun updateBucket(input: UpdateBucketRequest): UpdateBucketResponse

    /** Moves a bucket to another bundle. */
    public suspend fun updateBucketBundle(input: UpdateBucketBundleRequest): UpdateBucketBundleResponse

    /** Changes the power or scale of a container service. */
    public suspend fun updateContainerService(input: UpdateContainerServiceRequest): UpdateContainerServiceResponse

    /** Updates a DNS entry of a domain. */
    public suspend fun updateDomainEntry(input: UpdateDomainEntryRequest): UpdateDomainEntryResponse

    /** Changes the metadata options of an instance. */
    public suspend fun updateInstanceMetadataOptions(input: UpdateInstanceMetadataOptionsRequest): UpdateInstanceMetadataOptionsResponse

    /** Sets an attribute of a load balancer. */
    public suspend fun updateLoadBalancerAttribute(input: UpdateLoadBalancerAttributeRequest): UpdateLoadBalancerAttributeResponse

    /** Changes the settings of a database. */
    public suspend fun updateRelationalDatabase(input: UpdateRelationalDatabaseRequest): UpdateRelationalDatabaseResponse

    /** Changes the parameters of a database. */
    public suspend fun updateRelationalDatabaseParameters(input: UpdateRelationalDatabaseParametersRequest): UpdateRelationalDatabaseParametersResponse

    /**
     * The operator invoke below lets the interface name itself be called with a trailing lambda,
     * as in LightsailClient { region = "us-east-1" }. Callers therefore never need to name the
     * implementing class.
     */
    public companion object {
        /**
         * A fresh Builder is made on every call, the caller's block runs against it, and build()
         * is called exactly once afterwards. The settings are therefore fixed before
         * DefaultLightsailClient ever sees them. Because the Builder never escapes this
         * expression, nothing can change it after the client exists. If the block throws, the
         * exception reaches the caller and no Config or client is made. An empty block is allowed
         * and yields a Config whose region and endpointUrl are null and whose httpClient is a new
         * default one.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): LightsailClient = DefaultLightsailClient(Config.Builder().apply(block).build())
    }

    /**
     * The region, the endpoint URL (when unset, the region's endpoint is used) and the HTTP client.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * This is copied as given, with no check here that it is set or that it names a real
         * region. A null region passes straight through to the client built from this Config.
         */
        public val region: String? = builder.region
        public val endpointUrl: String? = builder.endpointUrl
        /**
         * Only a builder whose httpClient is still null gets a new SdkHttpClient here, and each
         * such build() makes its own separate instance. If the builder does hold a client, every
         * Config built from it refers to that same instance, so they all share one HTTP client.
         * This property is never null after construction, so client code can read it without a
         * null check.
         */
        public val httpClient: SdkHttpClient = builder.httpClient ?: SdkHttpClient()

        /**
         * SdkDsl marks this builder as DSL scope for Kotlin's receiver resolution. Inside nested
         * builder lambdas, a member of an outer builder is then not picked up implicitly. Reaching
         * it requires an explicit labelled receiver, which keeps assignments like region = ...
         * from silently landing on the wrong builder.
         */
        @SdkDsl
        public class Builder {
            // This is null until set inside the builder block. The Builder does no validation, so
            // any string, including an empty one, is accepted and carried into the Config
            // unchanged.
            public var region: String? = null
            // This is null until set. Setting it back to null before build() undoes an earlier
            // assignment in the same block, since only the value present when build() runs is
            // kept.
            public var endpointUrl: String? = null
            // When this is left null, build() supplies a default client instead. Set it only when
            // the HTTP client should be chosen or shared by the caller. The same instance is then
            // handed to every Config this builder produces.
            public var httpClient: SdkHttpClient? = null

            // Config's constructor is private, so this is the only way outside code can obtain a
            // Config. Each call reads the builder's fields at that moment into read-only
            // properties. A builder may be reused, and later changes to it never alter a Config
            // already built. For example, build with region "us-east-1", set region to
            // "us-west-2", then build again: the first Config still reports "us-east-1".
            public fun build(): Config = Config(this)
        }
    }
}
