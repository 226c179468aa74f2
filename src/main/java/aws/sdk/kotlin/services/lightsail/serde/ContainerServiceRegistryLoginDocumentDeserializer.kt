/*
 * Reads a container registry login JSON object into a ContainerServiceRegistryLogin, with
 * expiresAt as epoch seconds and password, registry and username as strings. Keys may come in any
 * order, and unknown keys are skipped with skipValue. Reading stops when findNextFieldIndex
 * returns null at the end of the object, and absent keys leave their properties unset until
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ContainerServiceRegistryLogin
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContainerServiceRegistryLoginDocument(deserializer: Deserializer): ContainerServiceRegistryLogin {
    val builder = ContainerServiceRegistryLogin.Builder()
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiresAt"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val REGISTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registry"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRESAT_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(REGISTRY_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // expiresAt is a JSON number of seconds since the Unix epoch, so 7200 is two hours
                // after it.
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The password string is stored in the builder exactly as read.
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                REGISTRY_DESCRIPTOR.index -> builder.registry = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
