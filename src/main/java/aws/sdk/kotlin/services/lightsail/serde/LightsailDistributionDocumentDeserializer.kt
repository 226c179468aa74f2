/*
 * Reads a LightsailDistribution JSON object into the model and hands each nested object to its own
 * document deserializer on the same stream. The descriptors are rebuilt on every call and tie each
 * JSON key to an index that findNextFieldIndex returns. The loop dispatches on that index until
 * the object ends. Nested structs, a list of per-path cache behaviors and an epoch-seconds
 * timestamp are read alongside plain strings.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CacheBehavior
import aws.sdk.kotlin.services.lightsail.model.CacheBehaviorPerPath
import aws.sdk.kotlin.services.lightsail.model.CacheSettings
import aws.sdk.kotlin.services.lightsail.model.LightsailDistribution
import aws.sdk.kotlin.services.lightsail.model.Origin
import aws.sdk.kotlin.services.lightsail.model.ResourceLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLightsailDistributionDocument(deserializer: Deserializer): LightsailDistribution {
    val builder = LightsailDistribution.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val CACHEBEHAVIORSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cacheBehaviorSettings"))
    val CACHEBEHAVIORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cacheBehaviors"))
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEFAULTCACHEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultCacheBehavior"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("origin"))
    // Each field call registers a descriptor so that findNextFieldIndex can report its index.
    // Matching is by index, so keys in the payload may come in any order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
        field(CACHEBEHAVIORSETTINGS_DESCRIPTOR)
        field(CACHEBEHAVIORS_DESCRIPTOR)
        field(CERTIFICATENAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFAULTCACHEBEHAVIOR_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BUNDLEID_DESCRIPTOR.index -> builder.bundleId = deserializeString()
                // cacheBehaviorSettings and defaultCacheBehavior are separate nested objects. They
                // are read by different functions: the CacheSettings and CacheBehavior document
                // deserializers.
                CACHEBEHAVIORSETTINGS_DESCRIPTOR.index -> builder.cacheBehaviorSettings = deserializeCacheSettingsDocument(deserializer)
                CACHEBEHAVIORS_DESCRIPTOR.index -> builder.cacheBehaviors = deserializer.deserializeList(CACHEBEHAVIORS_DESCRIPTOR) {
                    val col0 = mutableListOf<CacheBehaviorPerPath>()
                    while (hasNextElement()) {
                        // A null entry in cacheBehaviors is consumed and left out, so the list
                        // holds only real per-path behaviors. For [x, null, y] it has two.
                        val el0 = if (nextHasValue()) { deserializeCacheBehaviorPerPathDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CERTIFICATENAME_DESCRIPTOR.index -> builder.certificateName = deserializeString()
                // createdAt is read as epoch seconds, so a value of 0 maps to the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTCACHEBEHAVIOR_DESCRIPTOR.index -> builder.defaultCacheBehavior = deserializeCacheBehaviorDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGIN_DESCRIPTOR.index -> builder.origin = deserializeOriginDocument(deserializer)
                // Reaching the end of the object stops the loop. Unrecognised keys are skipped
                // without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
