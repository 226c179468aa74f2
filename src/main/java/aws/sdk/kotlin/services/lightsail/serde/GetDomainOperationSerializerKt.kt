/*
 * Writes a GetDomainRequest as a JSON object that contains domainName when it is non-null. The
 * returned bytes become the request body in GetDomainOperationSerializer.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetDomainOperationBody(context: ExecutionContext, input: GetDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
    }

    // With domainName "example.com" the body is {"domainName":"example.com"}, and with a null name
    // the field is omitted, leaving an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply { input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) } }
        .endStruct()
    return serializer.toByteArray()
}
