/*
 * Encodes a GetBlueprintsRequest as a JSON object with the keys appCategory, includeInactive and
 * pageToken. Each key is written only when its request property is non-null, so unset properties
 * are omitted from the body rather than sent as null. The descriptors are rebuilt on every call
 * and give both the JSON names and the value kinds.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetBlueprintsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetBlueprintsOperationBody(context: ExecutionContext, input: GetBlueprintsRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("appCategory"))
    val INCLUDEINACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeInactive"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCATEGORY_DESCRIPTOR)
        field(INCLUDEINACTIVE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }

    // Keys are written in the order of the three blocks below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        run {
            val input_variable = input
            run {
                val input_variable = input_variable.appCategory
                if (input_variable != null) {
                    // The enum is written as its underlying string value, not as the Kotlin
                    // constant name.
                    field(APPCATEGORY_DESCRIPTOR, input_variable.value)
                }
            }
        }

        run {
            val input_variable = input
            run {
                val input_variable = input_variable.includeInactive
                if (input_variable != null) {
                    // Only null is skipped, so an explicit false is still sent.
                    field(INCLUDEINACTIVE_DESCRIPTOR, input_variable)
                }
            }
        }

        run {
            val input_variable = input
            run {
                val input_variable = input_variable.pageToken
                if (input_variable != null) {
                    field(PAGETOKEN_DESCRIPTOR, input_variable)
                }
            }
        }
    }

    // The encoded object is returned as raw bytes for the request body.
    return serializer.toByteArray()
}
