/*
 * Reads a RegisteredDomainDelegationInfo from a JSON object. Its two nested structures are handed
 * to their own document deserializers, and any other key is skipped.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.RegisteredDomainDelegationInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.lightsail.serde.deserializeNameServersUpdateStateDocument
import aws.sdk.kotlin.services.lightsail.serde.deserializeR53HostedZoneDeletionStateDocument

internal fun deserializeRegisteredDomainDelegationInfoDocument(deserializer: Deserializer): RegisteredDomainDelegationInfo {
    val builder = RegisteredDomainDelegationInfo.Builder()
    val NAMESERVERSUPDATESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nameServersUpdateState"))
    val R53HOSTEDZONEDELETIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("r53HostedZoneDeletionState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMESERVERSUPDATESTATE_DESCRIPTOR)
        field(R53HOSTEDZONEDELETIONSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a
            // null index means the object has ended.
            when (findNextFieldIndex()) {
                NAMESERVERSUPDATESTATE_DESCRIPTOR.index -> builder.nameServersUpdateState = deserializeNameServersUpdateStateDocument(deserializer)
                R53HOSTEDZONEDELETIONSTATE_DESCRIPTOR.index -> builder.r53HostedZoneDeletionState = deserializeR53HostedZoneDeletionStateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are consumed and before build, so it sees the builder in
    // its final parsed state, including members left unset because their key was absent.
    builder.correctErrors()
    return builder.build()
}
