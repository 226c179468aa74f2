/*
 * Maps each LightsailClient call onto one SdkHttpOperation. A private builder writes the operation
 * name into operationName and the X-Amz-Target header, defers endpoint resolution to a lambda over
 * the request, and then lets each method add its serializer and deserializer. Most methods hand
 * the operation and input to roundTrip on the HTTP client taken from the config. Fourteen pass
 * their own endpoint-binding function in place of the config-only default, and twelve of those
 * return through a per-operation closure run inside coroutineScope rather than calling roundTrip
 * directly. close shuts the HTTP client that every call shares.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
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
import aws.sdk.kotlin.services.lightsail.serde.AllocateStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.AllocateStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.AttachCertificateToDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.AttachCertificateToDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CloseInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CloseInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateBucketAccessKeyOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateBucketAccessKeyOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCertificateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCertificateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCloudFormationStackOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateCloudFormationStackOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateContactMethodOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateContainerServiceRegistryLoginOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateContainerServiceRegistryLoginOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDiskSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesFromSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesFromSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateInstancesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseFromSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseFromSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateRelationalDatabaseSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAlarmOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAlarmOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAutoSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteAutoSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketAccessKeyOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketAccessKeyOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteContainerImageOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteContainerImageOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDiskSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDomainEntryOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDomainEntryOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDomainOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteDomainOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerTlsCertificateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteLoadBalancerTlsCertificateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteRelationalDatabaseSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DeleteRelationalDatabaseSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DetachCertificateFromDistributionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DetachCertificateFromDistributionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DetachDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DetachDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.EnableAddOnOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.EnableAddOnOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ExportSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ExportSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetActiveNamesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetAlarmsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetAlarmsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetAutoSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetAutoSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBlueprintsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBlueprintsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketAccessKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketAccessKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBucketsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetBundlesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetBundlesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetCertificatesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetCertificatesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContactMethodsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContactMethodsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerAPIMetadataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerAPIMetadataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerImagesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerImagesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerLogOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerLogOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServiceMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServiceMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServicePowersOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServicePowersOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServicesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetContainerServicesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetCostEstimateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetCostEstimateOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDiskSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDisksOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDisksOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionBundlesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionBundlesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDistributionsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDomainOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDomainOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetDomainsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetDomainsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetExportSnapshotRecordsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetExportSnapshotRecordsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstancePortStatesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstancePortStatesOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceSnapshotsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetInstanceSnapshotsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerMetricDataOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerMetricDataOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancersOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetLoadBalancersOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationsForResourceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationsForResourceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetOperationsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.GetRegionsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetRegionsOperationSerializer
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
import aws.sdk.kotlin.services.lightsail.serde.GetStaticIpsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.GetStaticIpsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.IsVpcPeeredOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.IsVpcPeeredOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.OpenInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.OpenInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.PeerVpcOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.PeerVpcOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.PutAlarmOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.PutAlarmOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.PutInstancePublicPortsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.PutInstancePublicPortsOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.RebootInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.RebootInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.RebootRelationalDatabaseOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.RebootRelationalDatabaseOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.RegisterContainerImageOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.StartGUISessionOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.StartInstanceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.StartInstanceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UnpeerVpcOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UnpeerVpcOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateLoadBalancerAttributeOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateLoadBalancerAttributeOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseParametersOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.UpdateRelationalDatabaseParametersOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.AttachStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.AttachStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.CreateBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateContactMethodOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.CreateContainerServiceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.CreateContainerServiceOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateDomainEntryOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.CreateDomainEntryOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.CreateInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteContainerServiceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteContainerServiceOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DetachStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DetachStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DisableAddOnOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DisableAddOnOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetActiveNamesOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetDiskOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceSnapshotOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceSnapshotOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceStateOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetInstanceStateOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetStaticIpOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetStaticIpOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.RegisterContainerImageOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.SetResourceAccessForBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.SetResourceAccessForBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.StartGUISessionOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.TestAlarmOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.TestAlarmOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketBundleOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketBundleOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateBucketOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateContainerServiceOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateContainerServiceOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateDomainEntryOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.UpdateDomainEntryOperationSerializer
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
    /**
     * Captured once from the config when the client is constructed; every operation below sends
     * through this one object, and close() shuts down exactly this object, so a call made after
     * close goes through a closed HTTP client.
     */
    internal val client: SdkHttpClient = config.httpClient

    /**
     * Each call builds a new operation with the default bind, so the endpoint parameters come from
     * the config alone. roundTrip then runs the serializer, sends over the shared HTTP client and
     * returns the AllocateStaticIpResponse the deserializer builds, or throws.
     */
    override suspend fun allocateStaticIp(input: AllocateStaticIpRequest): AllocateStaticIpResponse =
        operation<AllocateStaticIpRequest, AllocateStaticIpResponse>("AllocateStaticIp") {
            // serializeWith and deserializeWith run inside the builder block, after operation has
            // already set the name, the target header and the endpoint lambda, so they add to
            // those settings and do not replace them.
            serializeWith(AllocateStaticIpOperationSerializer())
            deserializeWith(AllocateStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The header carries the fixed prefix, a dot and AttachCertificateToDistribution. As with
     * every default-bind method, no field of the request takes part in choosing the endpoint, so
     * the same config always gives the same endpoint here.
     */
    override suspend fun attachCertificateToDistribution(input: AttachCertificateToDistributionRequest): AttachCertificateToDistributionResponse =
        operation<AttachCertificateToDistributionRequest, AttachCertificateToDistributionResponse>("AttachCertificateToDistribution") {
            serializeWith(AttachCertificateToDistributionOperationSerializer())
            deserializeWith(AttachCertificateToDistributionOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Mirrors detachStaticIp further down: both use the default bind and a plain roundTrip, and
     * both take their serializer and deserializer from the transform package rather than from
     * serde.
     */
    override suspend fun attachStaticIp(input: AttachStaticIpRequest): AttachStaticIpResponse =
        operation<AttachStaticIpRequest, AttachStaticIpResponse>("AttachStaticIp") {
            serializeWith(AttachStaticIpOperationSerializer())
            deserializeWith(AttachStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Uses the default bind, while openInstancePublicPorts passes its own binding function and
     * putInstancePublicPorts takes the closure path. A change to endpoint binding for instance
     * ports therefore has to be checked in all three places.
     */
    override suspend fun closeInstancePublicPorts(input: CloseInstancePublicPortsRequest): CloseInstancePublicPortsResponse =
        operation<CloseInstancePublicPortsRequest, CloseInstancePublicPortsResponse>("CloseInstancePublicPorts") {
            serializeWith(CloseInstancePublicPortsOperationSerializer())
            deserializeWith(CloseInstancePublicPortsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codec classes here come from the transform package. With the default bind, the endpoint
     * depends only on the config and never on the bucket named in the request.
     */
    override suspend fun createBucket(input: CreateBucketRequest): CreateBucketResponse =
        operation<CreateBucketRequest, CreateBucketResponse>("CreateBucket") {
            serializeWith(CreateBucketOperationSerializer())
            deserializeWith(CreateBucketOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The target header is the prefix, a dot and CreateBucketAccessKey. The response this method
     * returns is whatever CreateBucketAccessKeyOperationDeserializer builds, because roundTrip's
     * result passes through without any change.
     */
    override suspend fun createBucketAccessKey(input: CreateBucketAccessKeyRequest): CreateBucketAccessKeyResponse =
        operation<CreateBucketAccessKeyRequest, CreateBucketAccessKeyResponse>("CreateBucketAccessKey") {
            serializeWith(CreateBucketAccessKeyOperationSerializer())
            deserializeWith(CreateBucketAccessKeyOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Expression-bodied like most methods here: the operation is built and sent in one chain, and
     * the suspend call resumes only once roundTrip has the decoded response or has thrown.
     */
    override suspend fun createCertificate(input: CreateCertificateRequest): CreateCertificateResponse =
        operation<CreateCertificateRequest, CreateCertificateResponse>("CreateCertificate") {
            serializeWith(CreateCertificateOperationSerializer())
            deserializeWith(CreateCertificateOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * No custom bind is passed, so bindAwsBuiltins(config) alone fills the endpoint parameters.
     * The header suffix is CreateCloudFormationStack, the exact string given to operation.
     */
    override suspend fun createCloudFormationStack(input: CreateCloudFormationStackRequest): CreateCloudFormationStackResponse =
        operation<CreateCloudFormationStackRequest, CreateCloudFormationStackResponse>("CreateCloudFormationStack") {
            serializeWith(CreateCloudFormationStackOperationSerializer())
            deserializeWith(CreateCloudFormationStackOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The serializer comes from serde and the deserializer from transform. Swapping either import
     * changes which codec the builder receives, and nothing else in this class checks the pairing.
     */
    override suspend fun createContactMethod(input: CreateContactMethodRequest): CreateContactMethodResponse =
        operation<CreateContactMethodRequest, CreateContactMethodResponse>("CreateContactMethod") {
            serializeWith(CreateContactMethodOperationSerializer())
            deserializeWith(CreateContactMethodOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind operation sent with roundTrip. Nothing in this class catches, so any exception
     * from the call reaches the caller unchanged.
     */
    override suspend fun createContainerService(input: CreateContainerServiceRequest): CreateContainerServiceResponse =
        operation<CreateContainerServiceRequest, CreateContainerServiceResponse>("CreateContainerService") {
            serializeWith(CreateContainerServiceOperationSerializer())
            deserializeWith(CreateContainerServiceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The long name flows unchanged into both operationName and the header, so the header reads
     * the prefix, a dot, then CreateContainerServiceRegistryLogin; renaming the string changes
     * both at once.
     */
    override suspend fun createContainerServiceRegistryLogin(input: CreateContainerServiceRegistryLoginRequest): CreateContainerServiceRegistryLoginResponse =
        operation<CreateContainerServiceRegistryLoginRequest, CreateContainerServiceRegistryLoginResponse>("CreateContainerServiceRegistryLogin") {
            serializeWith(CreateContainerServiceRegistryLoginOperationSerializer())
            deserializeWith(CreateContainerServiceRegistryLoginOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Built per call and dropped after roundTrip. No operation object is cached on the client, so
     * concurrent calls share only the HTTP client and the config.
     */
    override suspend fun createDisk(input: CreateDiskRequest): CreateDiskResponse =
        operation<CreateDiskRequest, CreateDiskResponse>("CreateDisk") {
            serializeWith(CreateDiskOperationSerializer())
            deserializeWith(CreateDiskOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain default-bind round trip. By contrast, createInstanceSnapshot and
     * createRelationalDatabaseSnapshot use a custom bind and return through a coroutineScope
     * closure, so edits to one snapshot path don't reach the others.
     */
    override suspend fun createDiskSnapshot(input: CreateDiskSnapshotRequest): CreateDiskSnapshotResponse =
        operation<CreateDiskSnapshotRequest, CreateDiskSnapshotResponse>("CreateDiskSnapshot") {
            serializeWith(CreateDiskSnapshotOperationSerializer())
            deserializeWith(CreateDiskSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix CreateDistribution; the endpoint comes from the config's built-ins only, and
     * the result is the deserialized CreateDistributionResponse returned as is.
     */
    override suspend fun createDistribution(input: CreateDistributionRequest): CreateDistributionResponse =
        operation<CreateDistributionRequest, CreateDistributionResponse>("CreateDistribution") {
            serializeWith(CreateDistributionOperationSerializer())
            deserializeWith(CreateDistributionOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * One of two methods that pass a custom bind yet still call roundTrip directly.
     * DefaultLightsailClientCreateDomainEntryClosure2, built with this client, replaces the
     * config-only default, and it receives the endpoint builder and the request whenever the
     * endpoint lambda runs.
     */
    override suspend fun createDomainEntry(input: CreateDomainEntryRequest): CreateDomainEntryResponse =
        operation<CreateDomainEntryRequest, CreateDomainEntryResponse>("CreateDomainEntry", DefaultLightsailClientCreateDomainEntryClosure2(this)) {
            // Both codecs come from the transform package, the same as updateDomainEntry;
            // deleteDomainEntry takes its codecs from serde.
            serializeWith(CreateDomainEntryOperationSerializer())
            deserializeWith(CreateDomainEntryOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Block-bodied because the operation is needed as a value: it is built with a custom bind,
     * then given to a per-operation closure whose invoke supplies the response in place of a
     * direct roundTrip call.
     */
    override suspend fun createInstanceSnapshot(input: CreateInstanceSnapshotRequest): CreateInstanceSnapshotResponse {
        // DefaultLightsailClientCreateInstanceSnapshotClosure2 is built with this client and
        // stands in for the default bind, so it fills the endpoint parameters from the builder and
        // the request. The serializer is from serde and the deserializer from transform.
        val op = operation<CreateInstanceSnapshotRequest, CreateInstanceSnapshotResponse>("CreateInstanceSnapshot", DefaultLightsailClientCreateInstanceSnapshotClosure2(this)) {
            serializeWith(CreateInstanceSnapshotOperationSerializer())
            deserializeWith(CreateInstanceSnapshotOperationDeserializer())
        }
        // coroutineScope suspends until the block and every coroutine started in it have finished;
        // if one fails, the others are cancelled and the exception is rethrown here. The closure
        // gets op, this client and the input, and the value of its invoke is the response.
        return coroutineScope { DefaultLightsailClientCreateInstanceSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Same shape as createInstanceSnapshot: DefaultLightsailClientCreateInstancesClosure2 as bind,
     * then DefaultLightsailClientCreateInstancesInlinedWithRootTraceSpanClosure invoked inside
     * coroutineScope yields the CreateInstancesResponse.
     */
    override suspend fun createInstances(input: CreateInstancesRequest): CreateInstancesResponse {
        val op = operation<CreateInstancesRequest, CreateInstancesResponse>("CreateInstances", DefaultLightsailClientCreateInstancesClosure2(this)) {
            serializeWith(CreateInstancesOperationSerializer())
            deserializeWith(CreateInstancesOperationDeserializer())
        }
        // this@DefaultLightsailClient is needed because, inside coroutineScope, plain this is the
        // CoroutineScope, which is what invoke receives.
        return coroutineScope { DefaultLightsailClientCreateInstancesInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Custom-bind operation whose response comes from the closure. Nothing between building op and
     * invoking the closure touches the request, so the input reaches the closure exactly as the
     * caller passed it.
     */
    override suspend fun createInstancesFromSnapshot(input: CreateInstancesFromSnapshotRequest): CreateInstancesFromSnapshotResponse {
        val op = operation<CreateInstancesFromSnapshotRequest, CreateInstancesFromSnapshotResponse>("CreateInstancesFromSnapshot", DefaultLightsailClientCreateInstancesFromSnapshotClosure2(this)) {
            serializeWith(CreateInstancesFromSnapshotOperationSerializer())
            deserializeWith(CreateInstancesFromSnapshotOperationDeserializer())
        }
        // The closure is constructed fresh on each call, just as op is, so no state carries over
        // from one createInstancesFromSnapshot call to the next through these objects.
        return coroutineScope { DefaultLightsailClientCreateInstancesFromSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Example.kt calls this twice in a row. The key-pair name in the request leaves the client
     * only through CreateKeyPairOperationSerializer, and the response comes back through the
     * coroutineScope closure rather than through roundTrip.
     */
    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        // DefaultLightsailClientCreateKeyPairClosure2 receives this client, so it can reach
        // config, and it replaces the default bind for this operation's endpoint parameters.
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        // Exceptions from the closure propagate out of coroutineScope and out of this method;
        // Example.kt catches nothing around its createKeyPair calls, so a failure there ends main.
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Default bind and roundTrip: the endpoint depends only on the config and never on the load
     * balancer described in the request.
     */
    override suspend fun createLoadBalancer(input: CreateLoadBalancerRequest): CreateLoadBalancerResponse =
        operation<CreateLoadBalancerRequest, CreateLoadBalancerResponse>("CreateLoadBalancer") {
            serializeWith(CreateLoadBalancerOperationSerializer())
            deserializeWith(CreateLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix CreateRelationalDatabaseFromSnapshot. Unlike createRelationalDatabaseSnapshot
     * just below, this one returns straight from roundTrip with the config-only bind.
     */
    override suspend fun createRelationalDatabaseFromSnapshot(input: CreateRelationalDatabaseFromSnapshotRequest): CreateRelationalDatabaseFromSnapshotResponse =
        operation<CreateRelationalDatabaseFromSnapshotRequest, CreateRelationalDatabaseFromSnapshotResponse>("CreateRelationalDatabaseFromSnapshot") {
            serializeWith(CreateRelationalDatabaseFromSnapshotOperationSerializer())
            deserializeWith(CreateRelationalDatabaseFromSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Returned through a closure, like the instance creates: op is built with
     * DefaultLightsailClientCreateRelationalDatabaseSnapshotClosure2 as bind and then handed to
     * its InlinedWithRootTraceSpanClosure counterpart together with this client and the input.
     */
    override suspend fun createRelationalDatabaseSnapshot(input: CreateRelationalDatabaseSnapshotRequest): CreateRelationalDatabaseSnapshotResponse {
        val op = operation<CreateRelationalDatabaseSnapshotRequest, CreateRelationalDatabaseSnapshotResponse>("CreateRelationalDatabaseSnapshot", DefaultLightsailClientCreateRelationalDatabaseSnapshotClosure2(this)) {
            serializeWith(CreateRelationalDatabaseSnapshotOperationSerializer())
            deserializeWith(CreateRelationalDatabaseSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateRelationalDatabaseSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Custom bind DefaultLightsailClientDeleteAlarmClosure2 gets this client, and the response
     * comes from the closure's invoke inside coroutineScope. getAlarms and testAlarm, by contrast,
     * use the default bind and plain roundTrip.
     */
    override suspend fun deleteAlarm(input: DeleteAlarmRequest): DeleteAlarmResponse {
        val op = operation<DeleteAlarmRequest, DeleteAlarmResponse>("DeleteAlarm", DefaultLightsailClientDeleteAlarmClosure2(this)) {
            serializeWith(DeleteAlarmOperationSerializer())
            deserializeWith(DeleteAlarmOperationDeserializer())
        }
        // The response type is fixed by the closure's invoke; coroutineScope passes that value
        // straight through as this method's result.
        return coroutineScope { DefaultLightsailClientDeleteAlarmInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Same order as the other closure methods: build op with the custom bind, open coroutineScope,
     * construct the closure from op, this client and the input, and invoke it with the scope.
     */
    override suspend fun deleteAutoSnapshot(input: DeleteAutoSnapshotRequest): DeleteAutoSnapshotResponse {
        val op = operation<DeleteAutoSnapshotRequest, DeleteAutoSnapshotResponse>("DeleteAutoSnapshot", DefaultLightsailClientDeleteAutoSnapshotClosure2(this)) {
            serializeWith(DeleteAutoSnapshotOperationSerializer())
            deserializeWith(DeleteAutoSnapshotOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientDeleteAutoSnapshotInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Takes the closure path, while deleteBucketAccessKey right after uses plain roundTrip, so the
     * two bucket deletes differ both in endpoint binding and in how their result is produced.
     */
    override suspend fun deleteBucket(input: DeleteBucketRequest): DeleteBucketResponse {
        val op = operation<DeleteBucketRequest, DeleteBucketResponse>("DeleteBucket", DefaultLightsailClientDeleteBucketClosure2(this)) {
            serializeWith(DeleteBucketOperationSerializer())
            deserializeWith(DeleteBucketOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientDeleteBucketInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Default bind; the header ends in DeleteBucketAccessKey, and the decoded
     * DeleteBucketAccessKeyResponse is returned as is.
     */
    override suspend fun deleteBucketAccessKey(input: DeleteBucketAccessKeyRequest): DeleteBucketAccessKeyResponse =
        operation<DeleteBucketAccessKeyRequest, DeleteBucketAccessKeyResponse>("DeleteBucketAccessKey") {
            serializeWith(DeleteBucketAccessKeyOperationSerializer())
            deserializeWith(DeleteBucketAccessKeyOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip with endpoint parameters from the config's built-ins; no field of the
     * request reaches endpoint resolution.
     */
    override suspend fun deleteContainerImage(input: DeleteContainerImageRequest): DeleteContainerImageResponse =
        operation<DeleteContainerImageRequest, DeleteContainerImageResponse>("DeleteContainerImage") {
            serializeWith(DeleteContainerImageOperationSerializer())
            deserializeWith(DeleteContainerImageOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from the transform package; otherwise the call has the same shape as every
     * other default-bind method.
     */
    override suspend fun deleteContainerService(input: DeleteContainerServiceRequest): DeleteContainerServiceResponse =
        operation<DeleteContainerServiceRequest, DeleteContainerServiceResponse>("DeleteContainerService") {
            serializeWith(DeleteContainerServiceOperationSerializer())
            deserializeWith(DeleteContainerServiceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix DeleteDisk; built per call, sent over the shared HTTP client, and decoded by
     * DeleteDiskOperationDeserializer.
     */
    override suspend fun deleteDisk(input: DeleteDiskRequest): DeleteDiskResponse =
        operation<DeleteDiskRequest, DeleteDiskResponse>("DeleteDisk") {
            serializeWith(DeleteDiskOperationSerializer())
            deserializeWith(DeleteDiskOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip. Like every method here it keeps no state on the client, so calling
     * it again only sends the request again.
     */
    override suspend fun deleteDiskSnapshot(input: DeleteDiskSnapshotRequest): DeleteDiskSnapshotResponse =
        operation<DeleteDiskSnapshotRequest, DeleteDiskSnapshotResponse>("DeleteDiskSnapshot") {
            serializeWith(DeleteDiskSnapshotOperationSerializer())
            deserializeWith(DeleteDiskSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * With the default bind, whatever bindAwsBuiltins(config) puts into the parameters decides the
     * endpoint: an endpoint set there wins, otherwise the host is built from the region.
     */
    override suspend fun deleteDistribution(input: DeleteDistributionRequest): DeleteDistributionResponse =
        operation<DeleteDistributionRequest, DeleteDistributionResponse>("DeleteDistribution") {
            serializeWith(DeleteDistributionOperationSerializer())
            deserializeWith(DeleteDistributionOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix DeleteDomain; deleteDomainEntry below, which removes a single entry, has the
     * same default-bind shape.
     */
    override suspend fun deleteDomain(input: DeleteDomainRequest): DeleteDomainResponse =
        operation<DeleteDomainRequest, DeleteDomainResponse>("DeleteDomain") {
            serializeWith(DeleteDomainOperationSerializer())
            deserializeWith(DeleteDomainOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Unlike createDomainEntry, which passes its own bind, this uses the config-only default, so
     * the two domain-entry calls fill their endpoint parameters differently.
     */
    override suspend fun deleteDomainEntry(input: DeleteDomainEntryRequest): DeleteDomainEntryResponse =
        operation<DeleteDomainEntryRequest, DeleteDomainEntryResponse>("DeleteDomainEntry") {
            serializeWith(DeleteDomainEntryOperationSerializer())
            deserializeWith(DeleteDomainEntryOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip returning DeleteInstanceResponse, whereas instance creation goes
     * through the coroutineScope closure path.
     */
    override suspend fun deleteInstance(input: DeleteInstanceRequest): DeleteInstanceResponse =
        operation<DeleteInstanceRequest, DeleteInstanceResponse>("DeleteInstance") {
            serializeWith(DeleteInstanceOperationSerializer())
            deserializeWith(DeleteInstanceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The serializer comes from transform and the deserializer from serde; they are given to the
     * builder in the same order as everywhere else, serializer first.
     */
    override suspend fun deleteInstanceSnapshot(input: DeleteInstanceSnapshotRequest): DeleteInstanceSnapshotResponse =
        operation<DeleteInstanceSnapshotRequest, DeleteInstanceSnapshotResponse>("DeleteInstanceSnapshot") {
            serializeWith(DeleteInstanceSnapshotOperationSerializer())
            deserializeWith(DeleteInstanceSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Example.kt expects a NotFoundException from this call for a name that does not exist. Any
     * such exception comes out of roundTrip, because this method neither catches nor wraps; both
     * codecs come from transform.
     */
    override suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse =
        operation<DeleteKeyPairRequest, DeleteKeyPairResponse>("DeleteKeyPair") {
            serializeWith(DeleteKeyPairOperationSerializer())
            deserializeWith(DeleteKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix DeleteKnownHostKeys; both codecs come from transform, with the default bind
     * and a plain round trip.
     */
    override suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse =
        operation<DeleteKnownHostKeysRequest, DeleteKnownHostKeysResponse>("DeleteKnownHostKeys") {
            serializeWith(DeleteKnownHostKeysOperationSerializer())
            deserializeWith(DeleteKnownHostKeysOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The endpoint comes from the config alone, and the response is whatever
     * DeleteLoadBalancerOperationDeserializer decodes.
     */
    override suspend fun deleteLoadBalancer(input: DeleteLoadBalancerRequest): DeleteLoadBalancerResponse =
        operation<DeleteLoadBalancerRequest, DeleteLoadBalancerResponse>("DeleteLoadBalancer") {
            serializeWith(DeleteLoadBalancerOperationSerializer())
            deserializeWith(DeleteLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The name is passed as DeleteLoadBalancerTlsCertificate, with the same capitalization as the
     * Kotlin method, so the header carries that exact spelling.
     */
    override suspend fun deleteLoadBalancerTlsCertificate(input: DeleteLoadBalancerTlsCertificateRequest): DeleteLoadBalancerTlsCertificateResponse =
        operation<DeleteLoadBalancerTlsCertificateRequest, DeleteLoadBalancerTlsCertificateResponse>("DeleteLoadBalancerTlsCertificate") {
            serializeWith(DeleteLoadBalancerTlsCertificateOperationSerializer())
            deserializeWith(DeleteLoadBalancerTlsCertificateOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip, whereas createRelationalDatabaseSnapshot uses a custom bind and a closure;
     * changes to one path do not carry over to the other.
     */
    override suspend fun deleteRelationalDatabaseSnapshot(input: DeleteRelationalDatabaseSnapshotRequest): DeleteRelationalDatabaseSnapshotResponse =
        operation<DeleteRelationalDatabaseSnapshotRequest, DeleteRelationalDatabaseSnapshotResponse>("DeleteRelationalDatabaseSnapshot") {
            serializeWith(DeleteRelationalDatabaseSnapshotOperationSerializer())
            deserializeWith(DeleteRelationalDatabaseSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Counterpart of attachCertificateToDistribution on the client side: both use the default
     * bind, roundTrip and codecs from serde.
     */
    override suspend fun detachCertificateFromDistribution(input: DetachCertificateFromDistributionRequest): DetachCertificateFromDistributionResponse =
        operation<DetachCertificateFromDistributionRequest, DetachCertificateFromDistributionResponse>("DetachCertificateFromDistribution") {
            serializeWith(DetachCertificateFromDistributionOperationSerializer())
            deserializeWith(DetachCertificateFromDistributionOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix DetachDisk; the endpoint is fixed by the config, and the result is decoded by
     * DetachDiskOperationDeserializer.
     */
    override suspend fun detachDisk(input: DetachDiskRequest): DetachDiskResponse =
        operation<DetachDiskRequest, DetachDiskResponse>("DetachDisk") {
            serializeWith(DetachDiskOperationSerializer())
            deserializeWith(DetachDiskOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Transform-package codecs and the default bind; it mirrors attachStaticIp in every step
     * except the operation name.
     */
    override suspend fun detachStaticIp(input: DetachStaticIpRequest): DetachStaticIpResponse =
        operation<DetachStaticIpRequest, DetachStaticIpResponse>("DetachStaticIp") {
            serializeWith(DetachStaticIpOperationSerializer())
            deserializeWith(DetachStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Uses transform codecs while enableAddOn uses serde ones; the builder calls are otherwise the
     * same.
     */
    override suspend fun disableAddOn(input: DisableAddOnRequest): DisableAddOnResponse =
        operation<DisableAddOnRequest, DisableAddOnResponse>("DisableAddOn") {
            serializeWith(DisableAddOnOperationSerializer())
            deserializeWith(DisableAddOnOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip. The returned response is built only by
     * DownloadDefaultKeyPairOperationDeserializer, and nothing here inspects it.
     */
    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix EnableAddOn; it is sent and decoded like disableAddOn, but with serde codecs.
     */
    override suspend fun enableAddOn(input: EnableAddOnRequest): EnableAddOnResponse =
        operation<EnableAddOnRequest, EnableAddOnResponse>("EnableAddOn") {
            serializeWith(EnableAddOnOperationSerializer())
            deserializeWith(EnableAddOnOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Built fresh on each call with the config-only bind; exceptions from roundTrip reach the
     * caller unchanged.
     */
    override suspend fun exportSnapshot(input: ExportSnapshotRequest): ExportSnapshotResponse =
        operation<ExportSnapshotRequest, ExportSnapshotResponse>("ExportSnapshot") {
            serializeWith(ExportSnapshotOperationSerializer())
            deserializeWith(ExportSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The serializer comes from serde and the deserializer from transform; it is a read that uses
     * the same default-bind round trip as the writes.
     */
    override suspend fun getActiveNames(input: GetActiveNamesRequest): GetActiveNamesResponse =
        operation<GetActiveNamesRequest, GetActiveNamesResponse>("GetActiveNames") {
            serializeWith(GetActiveNamesOperationSerializer())
            deserializeWith(GetActiveNamesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip, even though deleteAlarm and putAlarm both take the closure path with
     * custom binds.
     */
    override suspend fun getAlarms(input: GetAlarmsRequest): GetAlarmsResponse =
        operation<GetAlarmsRequest, GetAlarmsResponse>("GetAlarms") {
            serializeWith(GetAlarmsOperationSerializer())
            deserializeWith(GetAlarmsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetAutoSnapshots; default bind, with the endpoint taken from the config alone.
     */
    override suspend fun getAutoSnapshots(input: GetAutoSnapshotsRequest): GetAutoSnapshotsResponse =
        operation<GetAutoSnapshotsRequest, GetAutoSnapshotsResponse>("GetAutoSnapshots") {
            serializeWith(GetAutoSnapshotsOperationSerializer())
            deserializeWith(GetAutoSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind read; the response passes through GetBlueprintsOperationDeserializer and is
     * returned without any further handling.
     */
    override suspend fun getBlueprints(input: GetBlueprintsRequest): GetBlueprintsResponse =
        operation<GetBlueprintsRequest, GetBlueprintsResponse>("GetBlueprints") {
            serializeWith(GetBlueprintsOperationSerializer())
            deserializeWith(GetBlueprintsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The target header ends in GetBucketAccessKeys; same default-bind shape as
     * createBucketAccessKey and deleteBucketAccessKey.
     */
    override suspend fun getBucketAccessKeys(input: GetBucketAccessKeysRequest): GetBucketAccessKeysResponse =
        operation<GetBucketAccessKeysRequest, GetBucketAccessKeysResponse>("GetBucketAccessKeys") {
            serializeWith(GetBucketAccessKeysOperationSerializer())
            deserializeWith(GetBucketAccessKeysOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default bind and roundTrip; nothing is done here to the decoded response, so null or empty
     * fields reach the caller exactly as the deserializer left them.
     */
    override suspend fun getBuckets(input: GetBucketsRequest): GetBucketsResponse =
        operation<GetBucketsRequest, GetBucketsResponse>("GetBuckets") {
            serializeWith(GetBucketsOperationSerializer())
            deserializeWith(GetBucketsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetBundles; a request with no fields set still goes through the same
     * serializer and round trip.
     */
    override suspend fun getBundles(input: GetBundlesRequest): GetBundlesResponse =
        operation<GetBundlesRequest, GetBundlesResponse>("GetBundles") {
            serializeWith(GetBundlesOperationSerializer())
            deserializeWith(GetBundlesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the config alone picks the endpoint, and the decoded
     * GetCertificatesResponse is returned unchanged.
     */
    override suspend fun getCertificates(input: GetCertificatesRequest): GetCertificatesResponse =
        operation<GetCertificatesRequest, GetCertificatesResponse>("GetCertificates") {
            serializeWith(GetCertificatesOperationSerializer())
            deserializeWith(GetCertificatesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetContactMethods. createContactMethod pairs a serde serializer with a
     * transform deserializer, while both of this method's codecs come from serde.
     */
    override suspend fun getContactMethods(input: GetContactMethodsRequest): GetContactMethodsResponse =
        operation<GetContactMethodsRequest, GetContactMethodsResponse>("GetContactMethods") {
            serializeWith(GetContactMethodsOperationSerializer())
            deserializeWith(GetContactMethodsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The name string is GetContainerAPIMetadata, with upper-case API rather than the Api in the
     * method name. That string, not the Kotlin name, goes into operationName and the header.
     */
    override suspend fun getContainerApiMetadata(input: GetContainerApiMetadataRequest): GetContainerApiMetadataResponse =
        operation<GetContainerApiMetadataRequest, GetContainerApiMetadataResponse>("GetContainerAPIMetadata") {
            serializeWith(GetContainerAPIMetadataOperationSerializer())
            deserializeWith(GetContainerAPIMetadataOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind read; deleteContainerImage and registerContainerImage use the same shape, each
     * with its own codec pair.
     */
    override suspend fun getContainerImages(input: GetContainerImagesRequest): GetContainerImagesResponse =
        operation<GetContainerImagesRequest, GetContainerImagesResponse>("GetContainerImages") {
            serializeWith(GetContainerImagesOperationSerializer())
            deserializeWith(GetContainerImagesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetContainerLog; the endpoint does not depend on the container service named
     * in the request.
     */
    override suspend fun getContainerLog(input: GetContainerLogRequest): GetContainerLogResponse =
        operation<GetContainerLogRequest, GetContainerLogResponse>("GetContainerLog") {
            serializeWith(GetContainerLogOperationSerializer())
            deserializeWith(GetContainerLogOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip; the decoded GetContainerServiceMetricDataResponse is returned as is.
     */
    override suspend fun getContainerServiceMetricData(input: GetContainerServiceMetricDataRequest): GetContainerServiceMetricDataResponse =
        operation<GetContainerServiceMetricDataRequest, GetContainerServiceMetricDataResponse>("GetContainerServiceMetricData") {
            serializeWith(GetContainerServiceMetricDataOperationSerializer())
            deserializeWith(GetContainerServiceMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetContainerServicePowers; default bind, with both codecs from serde.
     */
    override suspend fun getContainerServicePowers(input: GetContainerServicePowersRequest): GetContainerServicePowersResponse =
        operation<GetContainerServicePowersRequest, GetContainerServicePowersResponse>("GetContainerServicePowers") {
            serializeWith(GetContainerServicePowersOperationSerializer())
            deserializeWith(GetContainerServicePowersOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind read; createContainerService, updateContainerService and deleteContainerService
     * take their codecs from transform, this one from serde.
     */
    override suspend fun getContainerServices(input: GetContainerServicesRequest): GetContainerServicesResponse =
        operation<GetContainerServicesRequest, GetContainerServicesResponse>("GetContainerServices") {
            serializeWith(GetContainerServicesOperationSerializer())
            deserializeWith(GetContainerServicesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetCostEstimate; built per call and sent with roundTrip over the shared HTTP
     * client.
     */
    override suspend fun getCostEstimate(input: GetCostEstimateRequest): GetCostEstimateResponse =
        operation<GetCostEstimateRequest, GetCostEstimateResponse>("GetCostEstimate") {
            serializeWith(GetCostEstimateOperationSerializer())
            deserializeWith(GetCostEstimateOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * GetDiskOperationSerializer comes from transform and GetDiskOperationDeserializer from serde;
     * the default bind and round trip are as elsewhere.
     */
    override suspend fun getDisk(input: GetDiskRequest): GetDiskResponse =
        operation<GetDiskRequest, GetDiskResponse>("GetDisk") {
            serializeWith(GetDiskOperationSerializer())
            deserializeWith(GetDiskOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetDiskSnapshots; default-bind round trip with serde codecs.
     */
    override suspend fun getDiskSnapshots(input: GetDiskSnapshotsRequest): GetDiskSnapshotsResponse =
        operation<GetDiskSnapshotsRequest, GetDiskSnapshotsResponse>("GetDiskSnapshots") {
            serializeWith(GetDiskSnapshotsOperationSerializer())
            deserializeWith(GetDiskSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The plural read; getDisk above differs from it only in its name string and its codecs.
     */
    override suspend fun getDisks(input: GetDisksRequest): GetDisksResponse =
        operation<GetDisksRequest, GetDisksResponse>("GetDisks") {
            serializeWith(GetDisksOperationSerializer())
            deserializeWith(GetDisksOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetDistributionBundles; the endpoint comes from the config's built-ins only.
     */
    override suspend fun getDistributionBundles(input: GetDistributionBundlesRequest): GetDistributionBundlesResponse =
        operation<GetDistributionBundlesRequest, GetDistributionBundlesResponse>("GetDistributionBundles") {
            serializeWith(GetDistributionBundlesOperationSerializer())
            deserializeWith(GetDistributionBundlesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the decoded GetDistributionsResponse is returned without change.
     */
    override suspend fun getDistributions(input: GetDistributionsRequest): GetDistributionsResponse =
        operation<GetDistributionsRequest, GetDistributionsResponse>("GetDistributions") {
            serializeWith(GetDistributionsOperationSerializer())
            deserializeWith(GetDistributionsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetDomain; a single-domain read with the same shape as getDomains below.
     */
    override suspend fun getDomain(input: GetDomainRequest): GetDomainResponse =
        operation<GetDomainRequest, GetDomainResponse>("GetDomain") {
            serializeWith(GetDomainOperationSerializer())
            deserializeWith(GetDomainOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the result is whatever GetDomainsOperationDeserializer builds.
     */
    override suspend fun getDomains(input: GetDomainsRequest): GetDomainsResponse =
        operation<GetDomainsRequest, GetDomainsResponse>("GetDomains") {
            serializeWith(GetDomainsOperationSerializer())
            deserializeWith(GetDomainsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetExportSnapshotRecords; plain round trip, like exportSnapshot.
     */
    override suspend fun getExportSnapshotRecords(input: GetExportSnapshotRecordsRequest): GetExportSnapshotRecordsResponse =
        operation<GetExportSnapshotRecordsRequest, GetExportSnapshotRecordsResponse>("GetExportSnapshotRecords") {
            serializeWith(GetExportSnapshotRecordsOperationSerializer())
            deserializeWith(GetExportSnapshotRecordsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind read of one instance; no request field takes part in choosing the endpoint.
     */
    override suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse =
        operation<GetInstanceRequest, GetInstanceResponse>("GetInstance") {
            serializeWith(GetInstanceOperationSerializer())
            deserializeWith(GetInstanceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetInstanceMetricData; sent and decoded with serde codecs through roundTrip.
     */
    override suspend fun getInstanceMetricData(input: GetInstanceMetricDataRequest): GetInstanceMetricDataResponse =
        operation<GetInstanceMetricDataRequest, GetInstanceMetricDataResponse>("GetInstanceMetricData") {
            serializeWith(GetInstanceMetricDataOperationSerializer())
            deserializeWith(GetInstanceMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip. The three port-changing methods use three different shapes, while this
     * read uses the plain one.
     */
    override suspend fun getInstancePortStates(input: GetInstancePortStatesRequest): GetInstancePortStatesResponse =
        operation<GetInstancePortStatesRequest, GetInstancePortStatesResponse>("GetInstancePortStates") {
            serializeWith(GetInstancePortStatesOperationSerializer())
            deserializeWith(GetInstancePortStatesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform, while getInstanceSnapshots below takes both from serde.
     */
    override suspend fun getInstanceSnapshot(input: GetInstanceSnapshotRequest): GetInstanceSnapshotResponse =
        operation<GetInstanceSnapshotRequest, GetInstanceSnapshotResponse>("GetInstanceSnapshot") {
            serializeWith(GetInstanceSnapshotOperationSerializer())
            deserializeWith(GetInstanceSnapshotOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetInstanceSnapshots; default bind, with the decoded response returned
     * unchanged.
     */
    override suspend fun getInstanceSnapshots(input: GetInstanceSnapshotsRequest): GetInstanceSnapshotsResponse =
        operation<GetInstanceSnapshotsRequest, GetInstanceSnapshotsResponse>("GetInstanceSnapshots") {
            serializeWith(GetInstanceSnapshotsOperationSerializer())
            deserializeWith(GetInstanceSnapshotsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; default-bind round trip with the header suffix
     * GetInstanceState.
     */
    override suspend fun getInstanceState(input: GetInstanceStateRequest): GetInstanceStateResponse =
        operation<GetInstanceStateRequest, GetInstanceStateResponse>("GetInstanceState") {
            serializeWith(GetInstanceStateOperationSerializer())
            deserializeWith(GetInstanceStateOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Example.kt calls this with an empty request twice, before and after a delete. Each call is a
     * separate default-bind round trip, so nothing is cached on the client side between the two
     * listings.
     */
    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetLoadBalancer; the endpoint comes from the config alone.
     */
    override suspend fun getLoadBalancer(input: GetLoadBalancerRequest): GetLoadBalancerResponse =
        operation<GetLoadBalancerRequest, GetLoadBalancerResponse>("GetLoadBalancer") {
            serializeWith(GetLoadBalancerOperationSerializer())
            deserializeWith(GetLoadBalancerOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the decoded GetLoadBalancerMetricDataResponse is returned as is.
     */
    override suspend fun getLoadBalancerMetricData(input: GetLoadBalancerMetricDataRequest): GetLoadBalancerMetricDataResponse =
        operation<GetLoadBalancerMetricDataRequest, GetLoadBalancerMetricDataResponse>("GetLoadBalancerMetricData") {
            serializeWith(GetLoadBalancerMetricDataOperationSerializer())
            deserializeWith(GetLoadBalancerMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetLoadBalancers; the plural form of getLoadBalancer, with the same shape.
     */
    override suspend fun getLoadBalancers(input: GetLoadBalancersRequest): GetLoadBalancersResponse =
        operation<GetLoadBalancersRequest, GetLoadBalancersResponse>("GetLoadBalancers") {
            serializeWith(GetLoadBalancersOperationSerializer())
            deserializeWith(GetLoadBalancersOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The name GetOperation gives codec classes named GetOperationOperation, with the word doubled
     * in their names, while the header suffix is just GetOperation.
     */
    override suspend fun getOperation(input: GetOperationRequest): GetOperationResponse =
        operation<GetOperationRequest, GetOperationResponse>("GetOperation") {
            serializeWith(GetOperationOperationSerializer())
            deserializeWith(GetOperationOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the header suffix is GetOperations, and both codecs come from
     * serde.
     */
    override suspend fun getOperations(input: GetOperationsRequest): GetOperationsResponse =
        operation<GetOperationsRequest, GetOperationsResponse>("GetOperations") {
            serializeWith(GetOperationsOperationSerializer())
            deserializeWith(GetOperationsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetOperationsForResource; the resource named in the request is serialized but
     * does not take part in choosing the endpoint.
     */
    override suspend fun getOperationsForResource(input: GetOperationsForResourceRequest): GetOperationsForResourceResponse =
        operation<GetOperationsForResourceRequest, GetOperationsForResourceResponse>("GetOperationsForResource") {
            serializeWith(GetOperationsForResourceOperationSerializer())
            deserializeWith(GetOperationsForResourceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind read; the endpoint still comes from the configured endpoint or region and not
     * from anything in this request.
     */
    override suspend fun getRegions(input: GetRegionsRequest): GetRegionsResponse =
        operation<GetRegionsRequest, GetRegionsResponse>("GetRegions") {
            serializeWith(GetRegionsOperationSerializer())
            deserializeWith(GetRegionsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetRelationalDatabase; plain round trip with serde codecs.
     */
    override suspend fun getRelationalDatabase(input: GetRelationalDatabaseRequest): GetRelationalDatabaseResponse =
        operation<GetRelationalDatabaseRequest, GetRelationalDatabaseResponse>("GetRelationalDatabase") {
            serializeWith(GetRelationalDatabaseOperationSerializer())
            deserializeWith(GetRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the decoded GetRelationalDatabaseBundlesResponse is returned
     * unchanged.
     */
    override suspend fun getRelationalDatabaseBundles(input: GetRelationalDatabaseBundlesRequest): GetRelationalDatabaseBundlesResponse =
        operation<GetRelationalDatabaseBundlesRequest, GetRelationalDatabaseBundlesResponse>("GetRelationalDatabaseBundles") {
            serializeWith(GetRelationalDatabaseBundlesOperationSerializer())
            deserializeWith(GetRelationalDatabaseBundlesOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetRelationalDatabaseEvents; the endpoint comes from the config alone.
     */
    override suspend fun getRelationalDatabaseEvents(input: GetRelationalDatabaseEventsRequest): GetRelationalDatabaseEventsResponse =
        operation<GetRelationalDatabaseEventsRequest, GetRelationalDatabaseEventsResponse>("GetRelationalDatabaseEvents") {
            serializeWith(GetRelationalDatabaseEventsOperationSerializer())
            deserializeWith(GetRelationalDatabaseEventsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the header suffix is GetRelationalDatabaseLogEvents.
     */
    override suspend fun getRelationalDatabaseLogEvents(input: GetRelationalDatabaseLogEventsRequest): GetRelationalDatabaseLogEventsResponse =
        operation<GetRelationalDatabaseLogEventsRequest, GetRelationalDatabaseLogEventsResponse>("GetRelationalDatabaseLogEvents") {
            serializeWith(GetRelationalDatabaseLogEventsOperationSerializer())
            deserializeWith(GetRelationalDatabaseLogEventsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetRelationalDatabaseLogStreams; built per call and sent with roundTrip.
     */
    override suspend fun getRelationalDatabaseLogStreams(input: GetRelationalDatabaseLogStreamsRequest): GetRelationalDatabaseLogStreamsResponse =
        operation<GetRelationalDatabaseLogStreamsRequest, GetRelationalDatabaseLogStreamsResponse>("GetRelationalDatabaseLogStreams") {
            serializeWith(GetRelationalDatabaseLogStreamsOperationSerializer())
            deserializeWith(GetRelationalDatabaseLogStreamsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the decoded response is returned directly, and nothing in this
     * class logs it or keeps it.
     */
    override suspend fun getRelationalDatabaseMasterUserPassword(input: GetRelationalDatabaseMasterUserPasswordRequest): GetRelationalDatabaseMasterUserPasswordResponse =
        operation<GetRelationalDatabaseMasterUserPasswordRequest, GetRelationalDatabaseMasterUserPasswordResponse>("GetRelationalDatabaseMasterUserPassword") {
            serializeWith(GetRelationalDatabaseMasterUserPasswordOperationSerializer())
            deserializeWith(GetRelationalDatabaseMasterUserPasswordOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetRelationalDatabaseMetricData; plain round trip with serde codecs.
     */
    override suspend fun getRelationalDatabaseMetricData(input: GetRelationalDatabaseMetricDataRequest): GetRelationalDatabaseMetricDataResponse =
        operation<GetRelationalDatabaseMetricDataRequest, GetRelationalDatabaseMetricDataResponse>("GetRelationalDatabaseMetricData") {
            serializeWith(GetRelationalDatabaseMetricDataOperationSerializer())
            deserializeWith(GetRelationalDatabaseMetricDataOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform, while getStaticIps below takes both from serde.
     */
    override suspend fun getStaticIp(input: GetStaticIpRequest): GetStaticIpResponse =
        operation<GetStaticIpRequest, GetStaticIpResponse>("GetStaticIp") {
            serializeWith(GetStaticIpOperationSerializer())
            deserializeWith(GetStaticIpOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix GetStaticIps; default bind, with the decoded response returned unchanged.
     */
    override suspend fun getStaticIps(input: GetStaticIpsRequest): GetStaticIpsResponse =
        operation<GetStaticIpsRequest, GetStaticIpsResponse>("GetStaticIps") {
            serializeWith(GetStaticIpsOperationSerializer())
            deserializeWith(GetStaticIpsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip. createKeyPair, by contrast, uses a custom bind and returns through
     * a closure.
     */
    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip, while peerVpc takes the closure path and unpeerVpc is plain again, so the
     * three peering calls do not share one shape.
     */
    override suspend fun isVpcPeered(input: IsVpcPeeredRequest): IsVpcPeeredResponse =
        operation<IsVpcPeeredRequest, IsVpcPeeredResponse>("IsVpcPeered") {
            serializeWith(IsVpcPeeredOperationSerializer())
            deserializeWith(IsVpcPeeredOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The second method that passes a custom bind but still calls roundTrip.
     * DefaultLightsailClientOpenInstancePublicPortsClosure2 is built with this client and fills
     * the endpoint parameters when the endpoint lambda runs.
     */
    override suspend fun openInstancePublicPorts(input: OpenInstancePublicPortsRequest): OpenInstancePublicPortsResponse =
        operation<OpenInstancePublicPortsRequest, OpenInstancePublicPortsResponse>("OpenInstancePublicPorts", DefaultLightsailClientOpenInstancePublicPortsClosure2(this)) {
            serializeWith(OpenInstancePublicPortsOperationSerializer())
            deserializeWith(OpenInstancePublicPortsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Custom bind DefaultLightsailClientPeerVpcClosure2, then
     * DefaultLightsailClientPeerVpcInlinedWithRootTraceSpanClosure invoked inside coroutineScope
     * produces the PeerVpcResponse.
     */
    override suspend fun peerVpc(input: PeerVpcRequest): PeerVpcResponse {
        val op = operation<PeerVpcRequest, PeerVpcResponse>("PeerVpc", DefaultLightsailClientPeerVpcClosure2(this)) {
            serializeWith(PeerVpcOperationSerializer())
            deserializeWith(PeerVpcOperationDeserializer())
        }
        // The closure's invoke receives the CoroutineScope, so anything it launches is awaited by
        // coroutineScope before this method returns.
        return coroutineScope { DefaultLightsailClientPeerVpcInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Closure path with DefaultLightsailClientPutAlarmClosure2 as bind; getAlarms and testAlarm
     * use plain roundTrip, so a change to how alarms are sent must be made on both paths.
     */
    override suspend fun putAlarm(input: PutAlarmRequest): PutAlarmResponse {
        val op = operation<PutAlarmRequest, PutAlarmResponse>("PutAlarm", DefaultLightsailClientPutAlarmClosure2(this)) {
            serializeWith(PutAlarmOperationSerializer())
            deserializeWith(PutAlarmOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientPutAlarmInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Closure path, while closeInstancePublicPorts uses the default bind and
     * openInstancePublicPorts a custom bind with roundTrip.
     */
    override suspend fun putInstancePublicPorts(input: PutInstancePublicPortsRequest): PutInstancePublicPortsResponse {
        val op = operation<PutInstancePublicPortsRequest, PutInstancePublicPortsResponse>("PutInstancePublicPorts", DefaultLightsailClientPutInstancePublicPortsClosure2(this)) {
            serializeWith(PutInstancePublicPortsOperationSerializer())
            deserializeWith(PutInstancePublicPortsOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientPutInstancePublicPortsInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Closure path with DefaultLightsailClientRebootInstanceClosure2 as bind;
     * rebootRelationalDatabase and startInstance below use plain roundTrip.
     */
    override suspend fun rebootInstance(input: RebootInstanceRequest): RebootInstanceResponse {
        val op = operation<RebootInstanceRequest, RebootInstanceResponse>("RebootInstance", DefaultLightsailClientRebootInstanceClosure2(this)) {
            serializeWith(RebootInstanceOperationSerializer())
            deserializeWith(RebootInstanceOperationDeserializer())
        }
        // Failures inside the closure cancel its sibling coroutines, and the exception is rethrown
        // out of coroutineScope to the caller.
        return coroutineScope { DefaultLightsailClientRebootInstanceInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    /**
     * Header suffix RebootRelationalDatabase; default bind, with the endpoint taken from the
     * config alone.
     */
    override suspend fun rebootRelationalDatabase(input: RebootRelationalDatabaseRequest): RebootRelationalDatabaseResponse =
        operation<RebootRelationalDatabaseRequest, RebootRelationalDatabaseResponse>("RebootRelationalDatabase") {
            serializeWith(RebootRelationalDatabaseOperationSerializer())
            deserializeWith(RebootRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The serializer comes from transform and the deserializer from serde; otherwise a plain
     * default-bind round trip.
     */
    override suspend fun registerContainerImage(input: RegisterContainerImageRequest): RegisterContainerImageResponse =
        operation<RegisterContainerImageRequest, RegisterContainerImageResponse>("RegisterContainerImage") {
            serializeWith(RegisterContainerImageOperationSerializer())
            deserializeWith(RegisterContainerImageOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; the header suffix is SetResourceAccessForBucket, and the
     * endpoint does not depend on the bucket named.
     */
    override suspend fun setResourceAccessForBucket(input: SetResourceAccessForBucketRequest): SetResourceAccessForBucketResponse =
        operation<SetResourceAccessForBucketRequest, SetResourceAccessForBucketResponse>("SetResourceAccessForBucket") {
            serializeWith(SetResourceAccessForBucketOperationSerializer())
            deserializeWith(SetResourceAccessForBucketOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The name string is StartGUISession, so the header and operationName use upper-case GUI. The
     * serializer comes from serde and the deserializer from transform.
     */
    override suspend fun startGuiSession(input: StartGuiSessionRequest): StartGuiSessionResponse =
        operation<StartGuiSessionRequest, StartGuiSessionResponse>("StartGUISession") {
            serializeWith(StartGUISessionOperationSerializer())
            deserializeWith(StartGUISessionOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Plain round trip, while rebootInstance uses the closure path; the two instance calls resolve
     * their endpoints differently.
     */
    override suspend fun startInstance(input: StartInstanceRequest): StartInstanceResponse =
        operation<StartInstanceRequest, StartInstanceResponse>("StartInstance") {
            serializeWith(StartInstanceOperationSerializer())
            deserializeWith(StartInstanceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; the default bind and roundTrip are used, unlike deleteAlarm
     * and putAlarm.
     */
    override suspend fun testAlarm(input: TestAlarmRequest): TestAlarmResponse =
        operation<TestAlarmRequest, TestAlarmResponse>("TestAlarm") {
            serializeWith(TestAlarmOperationSerializer())
            deserializeWith(TestAlarmOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix UnpeerVpc; plain round trip, unlike peerVpc.
     */
    override suspend fun unpeerVpc(input: UnpeerVpcRequest): UnpeerVpcResponse =
        operation<UnpeerVpcRequest, UnpeerVpcResponse>("UnpeerVpc") {
            serializeWith(UnpeerVpcOperationSerializer())
            deserializeWith(UnpeerVpcOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the decoded UntagResourceResponse is returned unchanged.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        operation<UntagResourceRequest, UntagResourceResponse>("UntagResource") {
            serializeWith(UntagResourceOperationSerializer())
            deserializeWith(UntagResourceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; the header suffix is UpdateBucket.
     */
    override suspend fun updateBucket(input: UpdateBucketRequest): UpdateBucketResponse =
        operation<UpdateBucketRequest, UpdateBucketResponse>("UpdateBucket") {
            serializeWith(UpdateBucketOperationSerializer())
            deserializeWith(UpdateBucketOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; default bind with a plain round trip.
     */
    override suspend fun updateBucketBundle(input: UpdateBucketBundleRequest): UpdateBucketBundleResponse =
        operation<UpdateBucketBundleRequest, UpdateBucketBundleResponse>("UpdateBucketBundle") {
            serializeWith(UpdateBucketBundleOperationSerializer())
            deserializeWith(UpdateBucketBundleOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; the endpoint does not depend on the container service named
     * in the request.
     */
    override suspend fun updateContainerService(input: UpdateContainerServiceRequest): UpdateContainerServiceResponse =
        operation<UpdateContainerServiceRequest, UpdateContainerServiceResponse>("UpdateContainerService") {
            serializeWith(UpdateContainerServiceOperationSerializer())
            deserializeWith(UpdateContainerServiceOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform. This uses the default bind, while createDomainEntry passes
     * its own.
     */
    override suspend fun updateDomainEntry(input: UpdateDomainEntryRequest): UpdateDomainEntryResponse =
        operation<UpdateDomainEntryRequest, UpdateDomainEntryResponse>("UpdateDomainEntry") {
            serializeWith(UpdateDomainEntryOperationSerializer())
            deserializeWith(UpdateDomainEntryOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from transform; the header suffix is UpdateInstanceMetadataOptions.
     */
    override suspend fun updateInstanceMetadataOptions(input: UpdateInstanceMetadataOptionsRequest): UpdateInstanceMetadataOptionsResponse =
        operation<UpdateInstanceMetadataOptionsRequest, UpdateInstanceMetadataOptionsResponse>("UpdateInstanceMetadataOptions") {
            serializeWith(UpdateInstanceMetadataOptionsOperationSerializer())
            deserializeWith(UpdateInstanceMetadataOptionsOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Both codecs come from serde; default bind with a plain round trip.
     */
    override suspend fun updateLoadBalancerAttribute(input: UpdateLoadBalancerAttributeRequest): UpdateLoadBalancerAttributeResponse =
        operation<UpdateLoadBalancerAttributeRequest, UpdateLoadBalancerAttributeResponse>("UpdateLoadBalancerAttribute") {
            serializeWith(UpdateLoadBalancerAttributeOperationSerializer())
            deserializeWith(UpdateLoadBalancerAttributeOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Header suffix UpdateRelationalDatabase; built per call and sent with roundTrip.
     */
    override suspend fun updateRelationalDatabase(input: UpdateRelationalDatabaseRequest): UpdateRelationalDatabaseResponse =
        operation<UpdateRelationalDatabaseRequest, UpdateRelationalDatabaseResponse>("UpdateRelationalDatabase") {
            serializeWith(UpdateRelationalDatabaseOperationSerializer())
            deserializeWith(UpdateRelationalDatabaseOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * Default-bind round trip; the header suffix is UpdateRelationalDatabaseParameters, and the
     * decoded response is returned as is.
     */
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
        // The same string feeds operationName and the header below, so the two always match for a
        // method; changing it changes which operation the header names.
        operationName = name
        // Example: for DeleteKeyPair the header is the fixed prefix, a dot, then DeleteKeyPair.
        // The case of the name is kept exactly, so getContainerApiMetadata and startGuiSession
        // send the upper-case spellings passed to them.
        headers["X-Amz-Target"] = "Lightsail_20161128.$name"
        // A fresh EndpointParameters is built for each resolution and filled by bind with the
        // builder and the input, then turned into a URL by resolveEndpoint. With the default bind
        // the input is ignored. An endpoint set in the parameters wins, and only without one is
        // the region needed; a missing region then fails with IllegalArgumentException and the
        // message region is not set.
        endpoint = { input -> resolveEndpoint(EndpointParameters { bind(this, input) }) }
        // Runs last, so anything the block sets replaces the name, header or endpoint set above;
        // the blocks in this class set only the serializer and deserializer.
        block()
    }

    /** The endpoint URL when one is set, else the region's endpoint. */
    private fun resolveEndpoint(params: EndpointParameters): String =
        params.endpoint ?: "https://lightsail.${requireNotNull(params.region) { "region is not set" }}.amazonaws.com"

    /**
     * Example.kt reaches this through use. Only the HTTP client captured at construction is
     * closed; the config object itself is left as it was.
     */
    override fun close() {
        client.close()
    }
}
