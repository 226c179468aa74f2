/*
 * Writes a ContainerServiceHealthCheckConfig as a JSON object, with intervalSeconds as an integer
 * and path and successCodes as strings. Each property is optional, and a null one is left out
 * rather than written as JSON null, so a config with only path = "/" gives {"path":"/"}. Keys are
 * written in the order of the calls inside serializeStruct.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceHealthCheckConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerServiceHealthCheckConfigDocument(serializer: Serializer, input: ContainerServiceHealthCheckConfig) {
    val INTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("intervalSeconds"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val SUCCESSCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("successCodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERVALSECONDS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(SUCCESSCODES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.intervalSeconds?.let { field(INTERVALSECONDS_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.successCodes?.let { field(SUCCESSCODES_DESCRIPTOR, it) }
    }
}
