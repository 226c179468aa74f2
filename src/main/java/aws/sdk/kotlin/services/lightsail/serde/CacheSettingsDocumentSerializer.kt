/*
 * Writes CacheSettings as a JSON object. The two HTTP method strings and the three TTL values are
 * written directly. The cookie, header and query string settings are each handed to their own
 * document serializer, which writes a nested object under that key. Every property is optional,
 * and a null one is left out rather than written as JSON null, so an input with only defaultTtl =
 * 86400 gives {"defaultTTL":86400}.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CacheSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCacheSettingsDocument(serializer: Serializer, input: CacheSettings) {
    val ALLOWEDHTTPMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("allowedHTTPMethods"))
    val CACHEDHTTPMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cachedHTTPMethods"))
    val DEFAULTTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("defaultTTL"))
    // These three Struct descriptors only name the key; the content of each nested object comes
    // from the serializer function passed to field below.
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
    // Keys are written in the order of these calls, whatever order the properties have in the
    // input.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowedHttpMethods?.let { field(ALLOWEDHTTPMETHODS_DESCRIPTOR, it) }
        input.cachedHttpMethods?.let { field(CACHEDHTTPMETHODS_DESCRIPTOR, it) }
        input.defaultTtl?.let { field(DEFAULTTTL_DESCRIPTOR, it) }
        input.forwardedCookies?.let { field(FORWARDEDCOOKIES_DESCRIPTOR, it, ::serializeCookieObjectDocument) }
        input.forwardedHeaders?.let { field(FORWARDEDHEADERS_DESCRIPTOR, it, ::serializeHeaderObjectDocument) }
        input.forwardedQueryStrings?.let { field(FORWARDEDQUERYSTRINGS_DESCRIPTOR, it, ::serializeQueryStringObjectDocument) }
        input.maximumTtl?.let { field(MAXIMUMTTL_DESCRIPTOR, it) }
        input.minimumTtl?.let { field(MINIMUMTTL_DESCRIPTOR, it) }
    }
}
