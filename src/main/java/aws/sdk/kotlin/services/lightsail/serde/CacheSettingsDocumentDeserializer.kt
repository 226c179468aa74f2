/*
 * Reads a JSON cache-settings object into CacheSettings. String and long fields are read in place,
 * while the three forwarded objects are handed to their own document deserializers. Keys are
 * matched through descriptors registered on an object descriptor, and their values fill a builder
 * that is built once the object ends.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CacheSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCacheSettingsDocument(deserializer: Deserializer): CacheSettings {
    val builder = CacheSettings.Builder()
    // The HTTP method fields are read as single strings and stored as they appear in the document,
    // with no splitting into a list.
    val ALLOWEDHTTPMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("allowedHTTPMethods"))
    val CACHEDHTTPMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cachedHTTPMethods"))
    val DEFAULTTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("defaultTTL"))
    val FORWARDEDCOOKIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forwardedCookies"))
    val FORWARDEDHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forwardedHeaders"))
    val FORWARDEDQUERYSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forwardedQueryStrings"))
    val MAXIMUMTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maximumTTL"))
    val MINIMUMTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("minimumTTL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDHTTPMETHODS_DESCRIPTOR)
        field(CACHEDHTTPMETHODS_DESCRIPTOR)
        field(DEFAULTTTL_DESCRIPTOR)
        field(FORWARDEDCOOKIES_DESCRIPTOR)
        field(FORWARDEDHEADERS_DESCRIPTOR)
        field(FORWARDEDQUERYSTRINGS_DESCRIPTOR)
        field(MAXIMUMTTL_DESCRIPTOR)
        field(MINIMUMTTL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDHTTPMETHODS_DESCRIPTOR.index -> builder.allowedHttpMethods = deserializeString()
                CACHEDHTTPMETHODS_DESCRIPTOR.index -> builder.cachedHttpMethods = deserializeString()
                // TTLs are read with deserializeLong, so a value such as 86400 goes straight into
                // defaultTtl. A key that is absent leaves its builder property unset.
                DEFAULTTTL_DESCRIPTOR.index -> builder.defaultTtl = deserializeLong()
                // Each nested object is read by passing the same deserializer, so the helper
                // continues from the current position in the stream, and its result is stored on
                // the builder.
                FORWARDEDCOOKIES_DESCRIPTOR.index -> builder.forwardedCookies = deserializeCookieObjectDocument(deserializer)
                FORWARDEDHEADERS_DESCRIPTOR.index -> builder.forwardedHeaders = deserializeHeaderObjectDocument(deserializer)
                FORWARDEDQUERYSTRINGS_DESCRIPTOR.index -> builder.forwardedQueryStrings = deserializeQueryStringObjectDocument(deserializer)
                MAXIMUMTTL_DESCRIPTOR.index -> builder.maximumTtl = deserializeLong()
                MINIMUMTTL_DESCRIPTOR.index -> builder.minimumTtl = deserializeLong()
                // Ending on a null index and skipping unknown keys means that a document with
                // extra or missing fields still reaches correctErrors and build.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
