/*
 * Encodes a DetachCertificateFromDistributionRequest as a JSON object with at most one key,
 * "distributionName".
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DetachCertificateFromDistributionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDetachCertificateFromDistributionOperationBody(context: ExecutionContext, input: DetachCertificateFromDistributionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTIONNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null distributionName is omitted rather than written as null, so a request without it
        // serializes to an empty JSON object.
        input.distributionName?.let { field(DISTRIBUTIONNAME_DESCRIPTOR, it)}
    }.endStruct()
    // The bytes returned here become the request body in
    // DetachCertificateFromDistributionOperationSerializer.
    return serializer.toByteArray()
}
