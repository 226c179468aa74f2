/*
 * Builds the HTTP request for the bucket update call: a POST to the root path whose body is a JSON
 * object. serializeUpdateBucketOperationBody declares the six possible fields and writes only
 * those the request has set. It hands nested structures to their own document serializers and
 * returns the encoded bytes, which the request then carries.
 */
package aws.sdk.kotlin.services.lightsail.transform

import aws.sdk.kotlin.services.lightsail.model.UpdateBucketRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.lightsail.serde.serializeAccessRulesDocument
import aws.sdk.kotlin.services.lightsail.serde.serializeBucketAccessLogConfigDocument
import aws.sdk.kotlin.services.lightsail.serde.serializeBucketCorsConfigDocument

class UpdateBucketOperationSerializer : HttpSerialize<UpdateBucketRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateBucketRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateBucketOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already on the builder untouched and adds the JSON
        // 1.1 type only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateBucketOperationBody(context: ExecutionContext, input: UpdateBucketRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call, and their serial names are the exact JSON keys
    // written below.
    val ACCESSLOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogConfig"))
    val ACCESSRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessRules"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val CORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cors"))
    val READONLYACCESSACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("readonlyAccessAccounts"))
    val VERSIONING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versioning"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOGCONFIG_DESCRIPTOR)
        field(ACCESSRULES_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(CORS_DESCRIPTOR)
        field(READONLYACCESSACCOUNTS_DESCRIPTOR)
        field(VERSIONING_DESCRIPTOR)
    }
    // Null request fields are left out entirely rather than written as JSON null. For example, a
    // request with only bucketName and versioning set produces an object with just those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessLogConfig?.let { field(ACCESSLOGCONFIG_DESCRIPTOR, it, ::serializeBucketAccessLogConfigDocument) }
        input.accessRules?.let { field(ACCESSRULES_DESCRIPTOR, it, ::serializeAccessRulesDocument) }
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.cors?.let { field(CORS_DESCRIPTOR, it, ::serializeBucketCorsConfigDocument) }
        // A non-null but empty list still writes the key with an empty array, whereas a null list
        // omits the key altogether.
        if (input.readonlyAccessAccounts != null) {
            listField(READONLYACCESSACCOUNTS_DESCRIPTOR) {
                for (el0 in input.readonlyAccessAccounts) {
                    serializeString(el0)
                }
            }
        }
        input.versioning?.let { field(VERSIONING_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
