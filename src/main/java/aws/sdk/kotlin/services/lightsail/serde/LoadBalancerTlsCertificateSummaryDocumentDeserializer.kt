/*
 * Reads one JSON object into a LoadBalancerTlsCertificateSummary. "isAttached" becomes a Boolean
 * and "name" a String. Each key is routed to its builder member by the index of its field
 * descriptor, and then the builder is built.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.LoadBalancerTlsCertificateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLoadBalancerTlsCertificateSummaryDocument(deserializer: Deserializer): LoadBalancerTlsCertificateSummary {
    val builder = LoadBalancerTlsCertificateSummary.Builder()
    val ISATTACHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isAttached"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISATTACHED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A null index means the object has ended, and any key
            // with no descriptor here has its value skipped so the read position moves past it.
            when (findNextFieldIndex()) {
                ISATTACHED_DESCRIPTOR.index -> builder.isAttached = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
