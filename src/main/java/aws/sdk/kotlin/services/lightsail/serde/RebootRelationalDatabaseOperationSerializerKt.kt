/*
 * Encodes a RebootRelationalDatabaseRequest as a JSON object with at most one string member,
 * relationalDatabaseName. It returns the bytes that the operation serializer uses as the request
 * body.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RebootRelationalDatabaseRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRebootRelationalDatabaseOperationBody(context: ExecutionContext, input: RebootRelationalDatabaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONALDATABASENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out rather than written as JSON null, so a request without a name
        // encodes as an empty object, {}.
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
