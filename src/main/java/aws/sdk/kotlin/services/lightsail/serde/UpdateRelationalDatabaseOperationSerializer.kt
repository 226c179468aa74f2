/*
 * Turns an UpdateRelationalDatabaseRequest into an HTTP request. The serializer class sets up a
 * POST to the root path. It then calls the body function, which writes the request's non-null
 * members as one JSON object and returns its bytes. The class wraps those bytes as the request
 * body and sets a JSON 1.1 content type when the body is not empty. Members left null on the
 * request are left out of the JSON entirely, not written as null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.UpdateRelationalDatabaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class UpdateRelationalDatabaseOperationSerializer : HttpSerializer.NonStreaming<UpdateRelationalDatabaseRequest> {
    /**
     * Builds a fresh request builder on each call; nothing from the input goes into the URL, so
     * every member travels in the JSON body.
     */
    public override fun serialize(context: ExecutionContext, input: UpdateRelationalDatabaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                path.encoded = "/"
            }
        val serializedBody = serializeUpdateRelationalDatabaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type already present on the builder and only fills in this
        // one when none is set; an empty body gets no Content-Type from this code.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call; each pairs a JSON key with the kind of value, boolean
 * or string, that the serializer writes for it.
 */
internal fun serializeUpdateRelationalDatabaseOperationBody(context: ExecutionContext, input: UpdateRelationalDatabaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLYIMMEDIATELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("applyImmediately"))
    val CACERTIFICATEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caCertificateIdentifier"))
    val DISABLEBACKUPRETENTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableBackupRetention"))
    val ENABLEBACKUPRETENTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableBackupRetention"))
    val MASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("masterUserPassword"))
    val PREFERREDBACKUPWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preferredBackupWindow"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preferredMaintenanceWindow"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseBlueprintId"))
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))
    val ROTATEMASTERUSERPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rotateMasterUserPassword"))
    // OBJ_DESCRIPTOR gathers all eleven field descriptors into the struct description, and every
    // field written below uses one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYIMMEDIATELY_DESCRIPTOR)
        field(CACERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(DISABLEBACKUPRETENTION_DESCRIPTOR)
        field(ENABLEBACKUPRETENTION_DESCRIPTOR)
        field(MASTERUSERPASSWORD_DESCRIPTOR)
        field(PREFERREDBACKUPWINDOW_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR)
        field(RELATIONALDATABASENAME_DESCRIPTOR)
        field(ROTATEMASTERUSERPASSWORD_DESCRIPTOR)
    }

    // Each member is written only when it is non-null, in the order of these calls; for example, a
    // request with only applyImmediately = true and relationalDatabaseName = "db1" yields
    // {"applyImmediately":true,"relationalDatabaseName":"db1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applyImmediately?.let { field(APPLYIMMEDIATELY_DESCRIPTOR, it) }
        input.caCertificateIdentifier?.let { field(CACERTIFICATEIDENTIFIER_DESCRIPTOR, it) }
        input.disableBackupRetention?.let { field(DISABLEBACKUPRETENTION_DESCRIPTOR, it) }
        input.enableBackupRetention?.let { field(ENABLEBACKUPRETENTION_DESCRIPTOR, it) }
        input.masterUserPassword?.let { field(MASTERUSERPASSWORD_DESCRIPTOR, it) }
        input.preferredBackupWindow?.let { field(PREFERREDBACKUPWINDOW_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?.let { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        input.publiclyAccessible?.let { field(PUBLICLYACCESSIBLE_DESCRIPTOR, it) }
        input.relationalDatabaseBlueprintId?.let { field(RELATIONALDATABASEBLUEPRINTID_DESCRIPTOR, it) }
        input.relationalDatabaseName?.let { field(RELATIONALDATABASENAME_DESCRIPTOR, it) }
        input.rotateMasterUserPassword?.let { field(ROTATEMASTERUSERPASSWORD_DESCRIPTOR, it) }
    }
    // Returns the accumulated JSON as bytes, which serialize wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
