/*
 * Builds the JSON request body for a certificate-creation request. Four field descriptors are
 * registered on one object descriptor, and each non-null property of the input is then written
 * into a single JSON object whose bytes are returned. A null property is left out of the object,
 * not written as JSON null. subjectAlternativeNames is written as an array of strings, and tags as
 * an array of nested objects written by serializeTagDocument.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateCertificateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCertificateOperationBody(
    context: ExecutionContext,
    input: CreateCertificateRequest
): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call. JsonSerialName sets each JSON key, and SerialKind
    // tells the serializer whether the value is a scalar or a list.
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subjectAlternativeNames"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATENAME_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificateName?.let { field(CERTIFICATENAME_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        // listField runs whenever the list is non-null, so an empty list is still written under
        // its key with no elements; only null omits the key.
        input.subjectAlternativeNames?.let { list0 ->
            listField(SUBJECTALTERNATIVENAMES_DESCRIPTOR)   {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
        input.tags?.let { list1 ->
            listField(TAGS_DESCRIPTOR)  {
                for (el0 in list1) {
                    // asSdkSerializable pairs each tag with serializeTagDocument, which writes
                    // that tag as a nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
