/*
 * Turns a DeleteDistributionRequest into a JSON object body that holds at most one member,
 * "distributionName", and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteDistributionOperationBody(context: ExecutionContext, input: DeleteDistributionRequest): ByteArray {
    val serializer = JsonSerializer()
        run {
            // The field descriptor links the Kotlin property to the JSON key "distributionName" as
            // a string, and the object descriptor lists it as the only known field.
            val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName") )
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DISTRIBUTIONNAME_DESCRIPTOR)

            }

        val objGenerator = serializer.beginStruct(OBJ_DESCRIPTOR)
        // A null distributionName leaves the field out, so the struct is written with no members.
        input.distributionName?.let {
            objGenerator.field(DISTRIBUTIONNAME_DESCRIPTOR, it)
        }
        // The struct must be closed before toByteArray, so the returned bytes hold a complete
        // object.
        objGenerator.endStruct()
    }
    return serializer.toByteArray()
}
