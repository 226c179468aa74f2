/*
 * Reads a JSON object into a Domain. The object combines plain strings, an epoch-seconds
 * timestamp, an enum, two nested objects and two lists of nested objects. Scalars are read
 * directly. Nested objects and list elements go to their own document readers, which take the same
 * deserializer and consume the value at its current position. Once the object ends, the builder is
 * finalized and built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Domain
import aws.sdk.kotlin.services.lightsail.model.DomainEntry
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.sdk.kotlin.services.lightsail.transform.deserializeRegisteredDomainDelegationInfoDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDomainDocument(deserializer: Deserializer): Domain {
    val builder = Domain.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DOMAINENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("domainEntries"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGISTEREDDOMAINDELEGATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registeredDomainDelegationInfo"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SUPPORTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("supportCode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINENTRIES_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGISTEREDDOMAINDELEGATIONINFO_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SUPPORTCODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The number is read as seconds since the Unix epoch, so a value of 90 means
                // ninety seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The list starts empty, so an empty JSON array still sets domainEntries to an
                // empty list. Only a key that is absent leaves it unset.
                DOMAINENTRIES_DESCRIPTOR.index -> builder.domainEntries = deserializer.deserializeList(DOMAINENTRIES_DESCRIPTOR) {
                    val col0 = ArrayList<DomainEntry>()
                    while (hasNextElement()) {
                        // A JSON null element is read with deserializeNull and skipped through
                        // continue, so [entry, null, entry] gives a two-element list. The null
                        // must still be read so the reader moves past it.
                        val el0 = if (nextHasValue()) {
                            deserializeDomainEntryDocument(deserializer)
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Nested readers share the outer deserializer, so each must consume exactly its
                // nested value for the loop to resume at the next key.
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGISTEREDDOMAINDELEGATIONINFO_DESCRIPTOR.index -> builder.registeredDomainDelegationInfo = deserializeRegisteredDomainDelegationInfoDocument(deserializer)
                // As with the other enums, the raw string goes to ResourceType.fromValue, which
                // decides the mapping.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                SUPPORTCODE_DESCRIPTOR.index -> builder.supportCode = deserializeString()
                // This follows the same pattern as domainEntries: null elements are dropped, and
                // an empty array gives an empty list.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = ArrayList<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more fields. Breaking here is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is reached only after every key has been consumed, so it works on the complete builder
    // state before build.
    builder.correctErrors()
    return builder.build()
}
