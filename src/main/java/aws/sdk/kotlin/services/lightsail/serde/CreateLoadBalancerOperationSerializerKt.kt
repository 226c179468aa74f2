/*
 * Writes a CreateLoadBalancerRequest as one JSON object keyed by the names in the field
 * descriptors. Any property that is null is left out, lists become JSON arrays, each tag is
 * written through serializeTagDocument, and the IP address type is written as its value. Keys come
 * out in the order of the statements in the struct block, not in any sorted order.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateLoadBalancerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateLoadBalancerOperationBody(context: ExecutionContext, input: CreateLoadBalancerRequest): ByteArray {
    val serializer = JsonSerializer()
    
        // Descriptors are rebuilt on each call, and each JsonSerialName is the key written for its
        // field.
        val CERTIFICATEALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateAlternativeNames"))
        val CERTIFICATEDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateDomainName"))
        val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
        val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))
        val INSTANCEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instancePort"))
        val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
        val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val TLSPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tlsPolicyName"))
    
    // The object descriptor lists every field the struct block may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
            field(CERTIFICATEALTERNATIVENAMES_DESCRIPTOR)
            field(CERTIFICATEDOMAINNAME_DESCRIPTOR)
            field(CERTIFICATENAME_DESCRIPTOR)
            field(HEALTHCHECKPATH_DESCRIPTOR)
            field(INSTANCEPORT_DESCRIPTOR)
            field(IPADDRESSTYPE_DESCRIPTOR)
            field(LOADBALANCERNAME_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TLSPOLICYNAME_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A list that is non-null but empty is still written, as an empty array; only a null list
        // is omitted.
        if (input.certificateAlternativeNames != null) {
            listField(CERTIFICATEALTERNATIVENAMES_DESCRIPTOR) {
                for (el0 in input.certificateAlternativeNames) {
                    serializeString(el0)
                }
            }
        }
        input.certificateDomainName?.let { field(CERTIFICATEDOMAINNAME_DESCRIPTOR, it) }
        input.certificateName?.let { field(CERTIFICATENAME_DESCRIPTOR, it) }
        input.healthCheckPath?.let { field(HEALTHCHECKPATH_DESCRIPTOR, it) }
        // For example, loadBalancerName "lb1" and instancePort 80 with all else null give
        // {"instancePort":80,"loadBalancerName":"lb1"}.
        input.instancePort?.let { field(INSTANCEPORT_DESCRIPTOR, it) }
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag goes through serializeTagDocument, wrapped by asSdkSerializable so
                    // the list can serialize it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.tlsPolicyName?.let { field(TLSPOLICYNAME_DESCRIPTOR, it) }
    }

    // These bytes become the request body set by CreateLoadBalancerOperationSerializer.
    return serializer.toByteArray()
}
