/*
 * Reads one JSON object into a CertificateSummary by matching each key against five field
 * descriptors and storing the value in a builder. The nested certificateDetail object and each
 * tags element are handed to deserializeCertificateDocument and deserializeTagDocument with the
 * same deserializer, so they read their values from the shared token stream before the loop asks
 * for the next key. Unknown keys are skipped, null tag entries are dropped, and the builder is
 * passed through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CertificateSummary
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCertificateSummaryDocument(deserializer: Deserializer): CertificateSummary {
    val builder = CertificateSummary.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificateDetail"))
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex returns when
    // it meets that field's JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEDETAIL_DESCRIPTOR)
        field(CERTIFICATENAME_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key and consumes its whole value, so the next call starts at the
            // following key; a key that matches no descriptor has its value skipped, so unexpected
            // keys do not stop parsing.
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATEDETAIL_DESCRIPTOR.index -> builder.certificateDetail = deserializeCertificateDocument(deserializer)
                CERTIFICATENAME_DESCRIPTOR.index -> builder.certificateName = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                // A JSON null inside the array is consumed with deserializeNull and left out, so
                // an array of three entries whose middle entry is null gives a list of two tags.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // A null index means the object has no more keys, which is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after every key has been read, so it sees all fields that were set; fields absent
    // from the JSON are still unset at this point.
    builder.correctErrors()
    return builder.build()
}
