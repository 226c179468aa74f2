/*
 * Writes a CreateBucketRequest as a JSON object with the keys bucketName, bundleId,
 * enableObjectVersioning and tags. Each key is written only when its member is non-null. The
 * JvmName annotation makes the JVM class for these top-level functions
 * CreateBucketOperationSerializerKt.
 */
@file:JvmName("CreateBucketOperationSerializerKt")

package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.CreateBucketRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.sdk.kotlin.services.lightsail.serde.serializeTagDocument

internal fun serializeCreateBucketOperationBody(context: ExecutionContext, input: CreateBucketRequest): ByteArray {
    val serializer = JsonSerializer()

    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("bucketName"))
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("bundleId"))
    val ENABLEOBJECTVERSIONING_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, JsonSerialName("enableObjectVersioning"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUNDLEID_DESCRIPTOR)
        field(ENABLEOBJECTVERSIONING_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Only null members are skipped; for example, bucketName "b1" with enableObjectVersioning
    // false gives {"bucketName":"b1","enableObjectVersioning":false}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.bucketName?.let{field(BUCKETNAME_DESCRIPTOR, it)}
        input.bundleId?.let{field(BUNDLEID_DESCRIPTOR, it)}
        input.enableObjectVersioning?.let{field(ENABLEOBJECTVERSIONING_DESCRIPTOR, it)}
        // A null tags member omits the key entirely, while an empty list still writes the key with
        // no elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for(el0 in input.tags) {
                    // Each tag is written as a nested object by serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        // endStruct closes the object, so it must run before toByteArray takes the bytes.
        endStruct()
    }
    
    return serializer.toByteArray()
}
