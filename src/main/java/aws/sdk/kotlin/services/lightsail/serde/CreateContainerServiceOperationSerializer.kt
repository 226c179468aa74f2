/*
 * Builds the JSON request body for creating a container service. One field descriptor is declared
 * per top-level member, and together they form a single object descriptor. A struct is opened,
 * each member is written only when it is non-null, and then the struct is closed and returned as
 * bytes. The nested deployment, private registry access and tag values are written by other
 * document serializers, passed in as function references.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateContainerServiceOperationBody(context: ExecutionContext, input: CreateContainerServiceRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    val DEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deployment"))
    val POWER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("power"))
    val PRIVATEREGISTRYACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("privateRegistryAccess"))
    val PUBLICDOMAINNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("publicDomainNames"))
    // This descriptor has no serial name because it describes the list value inside each map
    // entry, not a named member of the request.
    val PUBLICDOMAINNAMES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scale"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENT_DESCRIPTOR)
        field(POWER_DESCRIPTOR)
        field(PRIVATEREGISTRYACCESS_DESCRIPTOR)
        field(PUBLICDOMAINNAMES_DESCRIPTOR)
        field(SCALE_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Every field write must happen between beginStruct and endStruct, and endStruct must run
    // before toByteArray so the JSON object is closed.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.deployment?.let {
        struct.field(DEPLOYMENT_DESCRIPTOR, it, ::serializeContainerServiceDeploymentRequestDocument)
    }
    input.power?.let {
        // The enum is written as its wire string through value, not as the Kotlin enum name.
        struct.field(POWER_DESCRIPTOR, it.value)
    }
    input.privateRegistryAccess?.let {
        struct.field(PRIVATEREGISTRYACCESS_DESCRIPTOR, it, ::serializePrivateRegistryAccessRequestDocument)
    }
    input.publicDomainNames?.let {
        // Each map entry becomes a key holding a JSON array of strings, so a key "k" with values
        // ["x", "y"] is written as "k": ["x", "y"]. An empty value list yields an empty array.
        struct.mapField(PUBLICDOMAINNAMES_DESCRIPTOR) {
            for ((key, value) in it) {
                this.listEntry(key, PUBLICDOMAINNAMES_C0_DESCRIPTOR) {
                    for (el in value) {
                        this.serializeString(el)
                    }
                }
            }
        }
    }
    input.scale?.let {
        struct.field(SCALE_DESCRIPTOR, it)
    }
    input.serviceName?.let {
        struct.field(SERVICENAME_DESCRIPTOR, it)
    }
    // A null tag list is omitted entirely, while an empty list is still written as an empty array.
    input.tags?.let {
        struct.listField(TAGS_DESCRIPTOR) {
            for (el in it) {
                this.serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    struct.endStruct()
    return serializer.toByteArray()
}
