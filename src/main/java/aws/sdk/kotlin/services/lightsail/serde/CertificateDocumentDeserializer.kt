/*
 * Reads a certificate JSON object into a Certificate. Plain strings are set directly, and
 * createdAt is read as epoch seconds. subjectAlternativeNames becomes a list of strings, and tags
 * becomes a list of Tag objects, each read by deserializeTagDocument. Keys may come in any order,
 * unknown keys are skipped, and missing keys leave their builder property unset. Null list
 * elements are dropped, so both lists hold only non-null values.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Certificate
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCertificateDocument(deserializer: Deserializer): Certificate {
    val builder = Certificate.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subjectAlternativeNames"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // EPOCH_SECONDS takes the JSON number as seconds since the Unix epoch, so 0 is the
                // epoch itself and 90 is a minute and a half after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializer.deserializeList(SUBJECTALTERNATIVENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element must still be consumed with deserializeNull so that the
                        // next hasNextElement call starts at the following element; continue then
                        // drops it, so ["a", null, "b"] yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Each non-null element is a whole Tag object read by
                        // deserializeTagDocument. Null elements are dropped in the same way as in
                        // the list above.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
