/*
 * Reads one JSON object into a CloudFormationStackRecordSourceInfo, the element type of a stack
 * record's sourceInfo list. Arn and name are read as strings, and resourceType is read as a string
 * and mapped through fromValue. Keys may come in any order, unrecognised ones are skipped, and
 * reading stops when findNextFieldIndex yields null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudFormationStackRecordSourceInfoDocument(deserializer: Deserializer): aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecordSourceInfo {
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecordSourceInfo.Builder()
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value on the builder, so the last
                // occurrence wins.
                ARN_DESCRIPTOR.index -> {
                    builder.arn = deserializeString()
                }
                NAME_DESCRIPTOR.index -> {
                    builder.name = deserializeString()
                }
                RESOURCETYPE_DESCRIPTOR.index -> {
                    val __tmp0 = deserializeString()
                    builder.resourceType = aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecordSourceType.fromValue(__tmp0)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors is applied once all keys are read, just before build returns the result.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
