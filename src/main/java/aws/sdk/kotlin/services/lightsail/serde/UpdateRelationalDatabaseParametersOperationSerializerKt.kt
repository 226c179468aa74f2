/*
 * Writes an UpdateRelationalDatabaseParametersRequest as one JSON object with a "parameters" array
 * and a "relationalDatabaseName" string, then returns the UTF-8 bytes. A request property that is
 * null is left out rather than written as a JSON null. Each list element is written through
 * serializeRelationalDatabaseParameterDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateRelationalDatabaseParametersOperationBody(
    context: ExecutionContext,
    input: UpdateRelationalDatabaseParametersRequest
): ByteArray {
    val serializer = JsonSerializer()
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
        field(RELATIONALDATABASENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the "parameters" key, while an empty list still writes "parameters":
        // [].
        input.parameters?.let { parametersVal ->
            listField(PARAMETERS_DESCRIPTOR) {
                for (s1 in parametersVal) {
                    serializeSdkSerializable(asSdkSerializable(s1, ::serializeRelationalDatabaseParameterDocument))
                }
            }
        }
        // With no name set, the key is omitted, so a request with both properties null serializes
        // to {}.
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
