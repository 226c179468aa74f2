/*
 * Serializes a delete-distribution request into JSON bytes, writing only its distributionName
 * member under that same wire name.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteDistributionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteDistributionOperationBody(context: ExecutionContext, input: DeleteDistributionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTIONNAME_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When distributionName is null the field is omitted entirely rather than written as null,
        // so the output is an empty object.
        input.distributionName?.let { 
            field(DISTRIBUTIONNAME_DESCRIPTOR, it)
        }
        
    }
    // The returned array is the complete request body handed to HttpBody.fromBytes by
    // DeleteDistributionOperationSerializer.
    return serializer.toByteArray()
}
