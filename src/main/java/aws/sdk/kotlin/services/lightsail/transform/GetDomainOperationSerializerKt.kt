/*
 * Encodes a GetDomainRequest as a JSON object that holds, at most, the domainName field.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.GetDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDomainOperationBody(context: ExecutionContext, input: GetDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the property to the wire key "domainName" and marks it as a string.
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }


    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null domainName is left out instead of being written as null, which gives {} rather
        // than {"domainName":"example.com"}.
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
