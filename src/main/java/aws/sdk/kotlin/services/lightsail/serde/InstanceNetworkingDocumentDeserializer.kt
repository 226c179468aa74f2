/*
 * Reads an InstanceNetworking JSON object, whose only known field is a nested monthlyTransfer
 * object, from a deserializer it shares with its caller.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.InstanceNetworking
import aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceNetworkingDocument(deserializer: Deserializer): InstanceNetworking {
    val builder = InstanceNetworking.Builder()
    val MONTHLYTRANSFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monthlyTransfer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONTHLYTRANSFER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by passing the same deserializer down, so parsing
                // resumes here after that object closes.
                MONTHLYTRANSFER_DESCRIPTOR.index -> builder.monthlyTransfer = deserializeMonthlyTransferDocument(deserializer)
                // If monthlyTransfer is absent, the builder field stays unset. Extra keys are
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
