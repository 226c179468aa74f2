/*
 * Writes a ContainerServiceDeploymentRequest as a JSON object with an optional "containers" map
 * and an optional "publicEndpoint" struct, delegating each container and the endpoint to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceDeploymentRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeContainerServiceDeploymentRequestDocument(serializer: Serializer, input: ContainerServiceDeploymentRequest) {
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("containers"))
    val PUBLICENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicEndpoint"))

    // Both field descriptors must be registered here before serializeStruct writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
        field(PUBLICENDPOINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map omits "containers"; an empty map still writes it as an empty object.
        if (input.containers != null) {
            mapField(CONTAINERS_DESCRIPTOR) {
                for ((key, value) in input.containers) {
                    // Each value is wrapped so serializeContainerDocument writes it under its key.
                    entry(key, value.asSdkSerializable(::serializeContainerDocument))
                }
            }
        }
        input.publicEndpoint?.let { field(PUBLICENDPOINT_DESCRIPTOR, it, ::serializeEndpointRequestDocument) }
    }
}
