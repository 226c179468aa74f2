/*
 * Encodes a GetRelationalDatabaseLogStreamsRequest as a JSON object with one possible key,
 * relationalDatabaseName, and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseLogStreamsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetRelationalDatabaseLogStreamsOperationBody(context: ExecutionContext, input: GetRelationalDatabaseLogStreamsRequest): ByteArray {
    val serializer = JsonSerializer()
    // BEGIN STRUCT_MEMBER_DESCRIPTOR
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    // END STRUCT_MEMBER_DESCRIPTOR

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONALDATABASENAME_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        

        // A null name leaves the key out entirely rather than writing a JSON null.
        input.relationalDatabaseName?.let{field(RELATIONALDATABASENAME_DESCRIPTOR, it)}
    }


    // The bytes are taken only after the serializeStruct block has finished writing the object.
    return serializer.toByteArray()
}
