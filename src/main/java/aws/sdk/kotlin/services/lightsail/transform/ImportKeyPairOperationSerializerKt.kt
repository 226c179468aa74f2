/*
 * Serializes the import request into a JSON object with at most two string fields, keyPairName and
 * publicKeyBase64, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportKeyPairOperationBody(context: ExecutionContext, input: ImportKeyPairRequest): ByteArray {
   val serializer = JsonSerializer()
    // JsonSerialName fixes the exact key written to the payload for each field.
    val KEYPAIRNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPairName"))
    val PUBLICKEYBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKeyBase64"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYPAIRNAME_DESCRIPTOR)
        field(PUBLICKEYBASE64_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null. For example, a request
        // with only keyPairName set yields an object holding just that key, and one with neither
        // set yields an empty object.
        input.keyPairName?.let { field(KEYPAIRNAME_DESCRIPTOR, it) }
        input.publicKeyBase64?.let { field(PUBLICKEYBASE64_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
