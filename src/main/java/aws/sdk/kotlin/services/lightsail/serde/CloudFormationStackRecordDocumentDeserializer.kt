/*
 * Reads one JSON object into a CloudFormationStackRecord by taking its keys in whatever order they
 * arrive and setting the matching builder property. Enum fields are read as strings and mapped
 * with fromValue, while nested objects and list elements are handed to the sibling document
 * deserializers on the same deserializer. When the object ends, the builder goes through
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCloudFormationStackRecordDocument(deserializer: Deserializer): aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecord {
    // Each descriptor pairs a JSON key with its serial kind and is registered on OBJ_DESCRIPTOR
    // below, which is what lets findNextFieldIndex match that key to a branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESTINATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationInfo"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val SOURCEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceInfo"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESTINATIONINFO_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEINFO_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecord.Builder()
        loop@while(true) {
            // Null from findNextFieldIndex ends the loop, and unmatched keys are consumed by
            // skipValue; a key seen twice simply overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> {
                    builder.arn = deserializeString()
                }
                NAME_DESCRIPTOR.index -> {
                    builder.name = deserializeString()
                }
                CREATEDAT_DESCRIPTOR.index -> {
                    // createdAt is expected as an epoch-seconds number, not a formatted date
                    // string.
                    builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                LOCATION_DESCRIPTOR.index -> {
                    // The same deserializer is passed on, so the helper continues from the current
                    // position in the stream.
                    builder.location = deserializeResourceLocationDocument(deserializer)
                }
                RESOURCETYPE_DESCRIPTOR.index -> {
                    // The enum value arrives as a plain string and is mapped through
                    // ResourceType.fromValue.
                    val __tmp0 = deserializeString()
                    builder.resourceType = aws.sdk.kotlin.services.lightsail.model.ResourceType.fromValue(__tmp0)
                }
                SOURCEINFO_DESCRIPTOR.index -> {
                    // A fresh list is built for this key, and null elements are consumed with
                    // deserializeNull and dropped, so [a, null, b] yields two entries, while []
                    // yields an empty list rather than leaving sourceInfo unset.
                    val __tmp0 = kotlin.collections.ArrayList<aws.sdk.kotlin.services.lightsail.model.CloudFormationStackRecordSourceInfo>()
                    deserializer.deserializeList(SOURCEINFO_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el = deserializeCloudFormationStackRecordSourceInfoDocument(deserializer)
                                __tmp0.add(el)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.sourceInfo = __tmp0
                }
                DESTINATIONINFO_DESCRIPTOR.index -> {
                    builder.destinationInfo = deserializeDestinationInfoDocument(deserializer)
                }
                STATE_DESCRIPTOR.index -> {
                    val __tmp0 = deserializeString()
                    builder.state = aws.sdk.kotlin.services.lightsail.model.RecordState.fromValue(__tmp0)
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after the loop so it sees every field that was read, and only then
        // does build produce the record.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
