/*
 * Writes a BucketCorsConfig as a JSON object with a rules array, each rule written by
 * serializeBucketCorsRuleDocument through asSdkSerializable. beginStruct opens the object, the
 * fields are written inside apply, and endStruct closes it.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketCorsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeBucketCorsConfigDocument(serializer: Serializer, input: BucketCorsConfig) {
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULES_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null rules list omits the key entirely rather than writing null, while an empty list
        // still writes an empty array.
        input.rules?.let {
            listField(RULES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeBucketCorsRuleDocument))
                }
            }
        }
    }.endStruct()
}
