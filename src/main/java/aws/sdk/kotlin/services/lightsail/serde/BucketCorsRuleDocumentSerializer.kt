/*
 * Writes a BucketCorsRule as a JSON object, using the same key names that the matching reader
 * recognizes, so a rule can round-trip. The allowedMethods and allowedOrigins lists are always
 * written and are iterated without a null check. The id, allowedHeaders, exposeHeaders and
 * maxAgeSeconds fields are written only when non-null. Keys are emitted in the statement order
 * below, not in descriptor order.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketCorsRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBucketCorsRuleDocument(serializer: Serializer, input: BucketCorsRule) {
    val ALLOWEDHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedHeaders"))
        val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedMethods"))
        val ALLOWEDORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedOrigins"))
        val EXPOSEHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exposeHeaders"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val MAXAGESECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAgeSeconds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ALLOWEDHEADERS_DESCRIPTOR)
            field(ALLOWEDMETHODS_DESCRIPTOR)
            field(ALLOWEDORIGINS_DESCRIPTOR)
            field(EXPOSEHEADERS_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(MAXAGESECONDS_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out entirely rather than written as a JSON null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        // Always emitted, so an empty list produces an empty array, for example "allowedMethods":
        // [].
        listField(ALLOWEDMETHODS_DESCRIPTOR) {
            for (el0 in input.allowedMethods) {
                serializeString(el0)
                }
            }
        listField(ALLOWEDORIGINS_DESCRIPTOR) {
            for (el0 in input.allowedOrigins) {
                serializeString(el0)
                }
            }
        // When allowedHeaders is null the key is omitted, while an empty list is still written as
        // an empty array.
        if (input.allowedHeaders != null) {
            listField(ALLOWEDHEADERS_DESCRIPTOR) {
                for (el0 in input.allowedHeaders) {
                    serializeString(el0)
                    }
                }
            }
        if (input.exposeHeaders != null) {
            listField(EXPOSEHEADERS_DESCRIPTOR) {
                for (el0 in input.exposeHeaders) {
                    serializeString(el0)
                    }
                }
            }
        // A null maxAgeSeconds is omitted. A value such as 3000 is written as "maxAgeSeconds":
        // 3000.
        input.maxAgeSeconds?.let { field(MAXAGESECONDS_DESCRIPTOR, it) }
    }
}
