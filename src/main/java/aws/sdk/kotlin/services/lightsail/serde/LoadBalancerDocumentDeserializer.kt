/*
 * Reads a LoadBalancer JSON object into the model through the shared deserializer, with one branch
 * per known key. Plain strings and ints are read in place, and enums are converted from their
 * string values. Nested objects go to their own document functions, the configurationOptions
 * object becomes a string map, and two arrays become lists. After the loop ends at the close of
 * the object, correctErrors runs on the builder and build returns the result.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.IpAddressType
import aws.sdk.kotlin.services.lightsail.model.LoadBalancer
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerState
import aws.sdk.kotlin.services.lightsail.model.LoadBalancerTlsCertificateSummary
import aws.sdk.kotlin.services.lightsail.model.ResourceLocation
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLoadBalancerDocument(deserializer: Deserializer): LoadBalancer {
    val builder = LoadBalancer.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONFIGURATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configurationOptions"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))
    val INSTANCEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instancePort"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TLSCERTIFICATESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tlsCertificateSummaries"))
    val TLSPOLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tlsPolicyName"))
    // Registering each descriptor here lets findNextFieldIndex report which of the twelve known
    // keys comes next.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONFIGURATIONOPTIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(HEALTHCHECKPATH_DESCRIPTOR)
        field(INSTANCEPORT_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TLSCERTIFICATESUMMARIES_DESCRIPTOR)
        field(TLSPOLICYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The map keeps String keys and values. A later duplicate key overwrites an
                // earlier one in map0.
                CONFIGURATIONOPTIONS_DESCRIPTOR.index -> builder.configurationOptions = deserializer.deserializeMap(CONFIGURATIONOPTIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // An entry whose value is JSON null is consumed and left out, so
                        // {"a":"1","b":null} gives a map holding only key a.
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // createdAt counts seconds since the Unix epoch, so 0 is the epoch itself.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HEALTHCHECKPATH_DESCRIPTOR.index -> builder.healthCheckPath = deserializeString()
                // instancePort must be a JSON integer, read with deserializeInt.
                INSTANCEPORT_DESCRIPTOR.index -> builder.instancePort = deserializeInt()
                // ipAddressType and state arrive as strings and are mapped to their enums by
                // fromValue.
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = IpAddressType.fromValue(deserializeString())
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = LoadBalancerState.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Null tag entries are dropped, so the list may be shorter than the JSON
                        // array.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TLSCERTIFICATESUMMARIES_DESCRIPTOR.index -> builder.tlsCertificateSummaries = deserializer.deserializeList(TLSCERTIFICATESUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<LoadBalancerTlsCertificateSummary>()
                    while (hasNextElement()) {
                        // Each certificate summary is parsed by its own document function on the
                        // same deserializer. Null entries are skipped the same way as for tags.
                        val el0 = if (nextHasValue()) { deserializeLoadBalancerTlsCertificateSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TLSPOLICYNAME_DESCRIPTOR.index -> builder.tlsPolicyName = deserializeString()
                // The loop ends on a null index when the object closes. Keys beyond the twelve
                // registered ones are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once, after every key present in the JSON has been read.
    builder.correctErrors()
    return builder.build()
}
