/*
 * Serializes a CreateDomainEntryRequest into JSON bytes, with domainEntry as a nested object and
 * domainName as a string. domainEntry is written by serializeDomainEntryDocument through the field
 * overload that takes a serializer function. Each member is left out when it is null, so an empty
 * request gives an empty object.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.CreateDomainEntryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDomainEntryOperationBody(context: ExecutionContext, input: CreateDomainEntryRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("domainEntry"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINENTRY_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainEntry?.let { field(DOMAINENTRY_DESCRIPTOR, it, ::serializeDomainEntryDocument) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
