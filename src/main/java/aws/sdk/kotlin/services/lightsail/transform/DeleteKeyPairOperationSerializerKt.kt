/*
 * Writes a DeleteKeyPairRequest as a JSON object with the keys expectedFingerprint and
 * keyPairName, returning the bytes used as the request body by DeleteKeyPairOperationSerializer.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteKeyPairOperationBody(context: ExecutionContext, input: DeleteKeyPairRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPECTEDFINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedFingerprint"))
    val KEYPAIRNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPairName"))
    // The object descriptor lists both string fields; the field calls below write only the values
    // that are present.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPECTEDFINGERPRINT_DESCRIPTOR)
        field(KEYPAIRNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as null. For example, a request with only
        // keyPairName "k" produces {"keyPairName":"k"}.
        input.expectedFingerprint?.let { field(EXPECTEDFINGERPRINT_DESCRIPTOR, it) }
        input.keyPairName?.let { field(KEYPAIRNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
