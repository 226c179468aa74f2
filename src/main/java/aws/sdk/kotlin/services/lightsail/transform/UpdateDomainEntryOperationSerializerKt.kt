/*
 * Encodes an UpdateDomainEntryRequest as a JSON object with up to two keys, domainEntry and
 * domainName. Field descriptors give each key's JSON name and kind, and serializeStruct writes the
 * enclosing object. The nested entry is delegated to serializeDomainEntryDocument.
 * UpdateDomainEntryOperationSerializer uses the returned bytes as the request body.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateDomainEntryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.lightsail.serde.serializeDomainEntryDocument

internal fun serializeUpdateDomainEntryOperationBody(context: ExecutionContext, input: UpdateDomainEntryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("domainEntry"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINENTRY_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request with only
        // domainName set serializes as {"domainName":"example.com"}.
        input.domainEntry?.let { field(DOMAINENTRY_DESCRIPTOR, it, ::serializeDomainEntryDocument) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
