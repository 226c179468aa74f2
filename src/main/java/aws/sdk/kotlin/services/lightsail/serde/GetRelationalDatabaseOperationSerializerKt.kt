/*
 * Serializes a GetRelationalDatabaseRequest into a JSON object that holds only
 * relationalDatabaseName, and returns it as bytes for the operation serializer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetRelationalDatabaseOperationBody(context: ExecutionContext, input: GetRelationalDatabaseRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val relationalDatabaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
        val objectDescriptor = SdkObjectDescriptor.build {
            field(relationalDatabaseNameDescriptor)
        }
        serializer.serializeStruct(objectDescriptor) {
            // A null name leaves the key out, which produces an object with no fields. No
            // required-field check happens at this step.
            input.relationalDatabaseName?.let { field(relationalDatabaseNameDescriptor, it) }
        }
    }
    return serializer.toByteArray()
}
