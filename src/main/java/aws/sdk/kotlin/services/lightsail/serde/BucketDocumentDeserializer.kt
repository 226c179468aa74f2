/*
 * Reads one Bucket object from a JSON stream. It declares a field descriptor for each known key
 * and registers them all in one object descriptor. It then walks the object's fields and stores
 * each value on a Bucket.Builder, then builds it. Nested structures go to other document
 * deserializers along with the same deserializer, so they read their part of the stream in place.
 * List fields are collected element by element into new mutable lists. Keys that are not declared
 * are skipped, and fields missing from the input leave their builder property unset.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Bucket
import aws.sdk.kotlin.services.lightsail.model.ResourceReceivingAccess
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must have the deserializer positioned at the start of a Bucket object. Every
 * descriptor is a local value, so each call builds a fresh set.
 */
fun deserializeBucketDocument(deserializer: Deserializer): Bucket {
    val builder = Bucket.Builder()
    val ableToUpdateBundleDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ableToUpdateBundle"))
    val accessLogConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogConfig"))
    val accessRulesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessRules"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val bundleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bundleId"))
    val corsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cors"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objectVersioningDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectVersioning"))
    val readonlyAccessAccountsDescriptor = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("readonlyAccessAccounts"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val resourcesReceivingAccessDescriptor = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("resourcesReceivingAccess"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val supportCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("supportCode"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val urlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // This registers every name in one object descriptor. findNextFieldIndex reports the index of
    // each key it meets, and the when below compares that index with each descriptor's index.
    val descriptor = SdkObjectDescriptor.build {
        field(ableToUpdateBundleDescriptor)
        field(accessLogConfigDescriptor)
        field(accessRulesDescriptor)
        field(arnDescriptor)
        field(bundleIdDescriptor)
        field(corsDescriptor)
        field(createdAtDescriptor)
        field(locationDescriptor)
        field(nameDescriptor)
        field(objectVersioningDescriptor)
        field(readonlyAccessAccountsDescriptor)
        field(resourceTypeDescriptor)
        field(resourcesReceivingAccessDescriptor)
        field(stateDescriptor)
        field(supportCodeDescriptor)
        field(tagsDescriptor)
        field(urlDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        // The loop repeats until findNextFieldIndex returns null at the end of the object. A key
        // that appears twice is assigned twice, so the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ableToUpdateBundleDescriptor.index -> builder.ableToUpdateBundle = deserializeBoolean()
                accessLogConfigDescriptor.index -> builder.accessLogConfig = deserializeBucketAccessLogConfigDocument(deserializer)
                accessRulesDescriptor.index -> builder.accessRules = deserializeAccessRulesDocument(deserializer)
                arnDescriptor.index -> builder.arn = deserializeString()
                bundleIdDescriptor.index -> builder.bundleId = deserializeString()
                corsDescriptor.index -> builder.cors = deserializeBucketCorsConfigDocument(deserializer)
                // createdAt is read as epoch seconds, so a value of 1.5 becomes an instant one and
                // a half seconds after the epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                locationDescriptor.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                nameDescriptor.index -> builder.name = deserializeString()
                objectVersioningDescriptor.index -> builder.objectVersioning = deserializeString()
                // A null element is consumed with deserializeNull and then dropped by continue, so
                // ["a", null, "b"] gives a two-element list. An empty array gives an empty list
                // rather than leaving the property unset.
                readonlyAccessAccountsDescriptor.index -> builder.readonlyAccessAccounts = deserializer.deserializeList(readonlyAccessAccountsDescriptor) {
                                    val col0 = mutableListOf<kotlin.String>()
                                    while (hasNextElement()) {
                                        val el0 = if (nextHasValue()) {
                                            deserializeString()
                                        } else {
                                            deserializeNull(); continue
                                        }
                                        col0.add(el0)
                                    }
                                col0 }
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                // This uses the same null-dropping loop as readonlyAccessAccounts. Each non-null
                // element is read as a nested ResourceReceivingAccess document from the shared
                // deserializer.
                resourcesReceivingAccessDescriptor.index -> builder.resourcesReceivingAccess = deserializer.deserializeList(resourcesReceivingAccessDescriptor) {
                                    val col0 = mutableListOf<ResourceReceivingAccess>()
                                    while (hasNextElement()) {
                                        val el0 = if (nextHasValue()) {
                                            deserializeResourceReceivingAccessDocument(deserializer)
                                        } else {
                                            deserializeNull(); continue
                                        }
                                        col0.add(el0)
                                    }
                                col0 }
                stateDescriptor.index -> builder.state = deserializeBucketStateDocument(deserializer)
                supportCodeDescriptor.index -> builder.supportCode = deserializeString()
                // Tags use the same loop. Null entries are skipped and every other entry is read
                // as a nested Tag document.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeList(tagsDescriptor) {
                                    val col0 = mutableListOf<Tag>()
                                    while (hasNextElement()) {
                                        val el0 = if (nextHasValue()) {
                                            deserializeTagDocument(deserializer)
                                        } else {
                                            deserializeNull(); continue
                                        }
                                        col0.add(el0)
                                    }
                                col0 }
                urlDescriptor.index -> builder.url = deserializeString()
                // A null index ends the object. Any other index not matched above, such as an
                // unknown key, goes to skipValue, which consumes its value so the next key can be
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the loop has consumed the whole object, so the builder already
    // holds every field that was present.
    builder.correctErrors()
    return builder.build()
}
