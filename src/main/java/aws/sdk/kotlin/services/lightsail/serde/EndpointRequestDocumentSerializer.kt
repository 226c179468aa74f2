/*
 * Writes an EndpointRequest as a JSON object with containerName and containerPort, plus a nested
 * healthCheck object when one is set. The nested object is written by
 * serializeContainerServiceHealthCheckConfigDocument. The descriptors are built on each call and
 * registered in the object descriptor before the struct body writes values against them.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.EndpointRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEndpointRequestDocument(serializer: Serializer, input: EndpointRequest) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CONTAINERNAME_DESCRIPTOR, input.containerName)
        field(CONTAINERPORT_DESCRIPTOR, input.containerPort)
        // A null healthCheck skips the field call entirely, so the healthCheck key is left out of
        // the JSON object.
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, ::serializeContainerServiceHealthCheckConfigDocument) }
    }
}
