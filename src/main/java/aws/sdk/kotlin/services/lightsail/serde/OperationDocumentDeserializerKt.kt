/*
 * Turns one JSON object into an Operation model by reading its keys into an Operation.Builder.
 * Twelve field descriptors give the JSON keys and their serial kinds and are registered into one
 * object descriptor. The struct loop then sends each key it finds to the matching builder setter
 * by descriptor index. The nested location object goes to deserializeResourceLocationDocument, and
 * once the loop ends the builder is corrected and built, so keys missing from the JSON leave their
 * properties unset by this code.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Operation
import aws.sdk.kotlin.services.lightsail.model.OperationStatus
import aws.sdk.kotlin.services.lightsail.model.OperationType
import aws.sdk.kotlin.services.lightsail.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeOperationDocument(deserializer: Deserializer): Operation {
    val builder = Operation.Builder()
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val errorCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val errorDetailsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorDetails"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val isTerminalDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isTerminal"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val operationDetailsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationDetails"))
    val operationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operationType"))
    val resourceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val statusChangedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("statusChangedAt"))
    // Every field must be registered here before the struct is read, because the index that the
    // when branches below compare against is the one each descriptor gets when it is registered.
    val descriptor = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(errorCodeDescriptor)
        field(errorDetailsDescriptor)
        field(idDescriptor)
        field(isTerminalDescriptor)
        field(locationDescriptor)
        field(operationDetailsDescriptor)
        field(operationTypeDescriptor)
        field(resourceNameDescriptor)
        field(resourceTypeDescriptor)
        field(statusDescriptor)
        field(statusChangedAtDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        // Keys are handled in whatever order the JSON lists them, and a key that appears twice
        // simply overwrites the earlier builder value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as numeric epoch seconds rather than formatted strings.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                errorCodeDescriptor.index -> builder.errorCode = deserializeString()
                errorDetailsDescriptor.index -> builder.errorDetails = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                isTerminalDescriptor.index -> builder.isTerminal = deserializeBoolean()
                // Passing the same deserializer lets the nested object be read in place, leaving
                // the outer loop positioned at the next key.
                locationDescriptor.index -> builder.location = deserializeResourceLocationDocument(deserializer)
                operationDetailsDescriptor.index -> builder.operationDetails = deserializeString()
                // Enum-kind fields are read as plain strings and then mapped through fromValue.
                operationTypeDescriptor.index -> builder.operationType = OperationType.fromValue(deserializeString())
                resourceNameDescriptor.index -> builder.resourceName = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                statusDescriptor.index -> builder.status = OperationStatus.fromValue(deserializeString())
                statusChangedAtDescriptor.index -> builder.statusChangedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has ended; a key with no registered descriptor
                // falls to the else branch, where skipValue steps over its whole value so that
                // parsing can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the full set of values before
    // build.
    builder.correctErrors()
    return builder.build()
}
