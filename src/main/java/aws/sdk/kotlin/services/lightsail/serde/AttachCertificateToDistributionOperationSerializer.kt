/*
 * Builds the HTTP request for attaching a certificate to a distribution: a POST to the root path
 * with a JSON body holding the distribution and certificate names. The body is produced first, and
 * the Content-Type header is added only when the builder has none and the body is not Empty.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AttachCertificateToDistributionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class AttachCertificateToDistributionOperationSerializer : HttpSerializer.NonStreaming<AttachCertificateToDistributionRequest> {
    override fun serialize(context: ExecutionContext, input: AttachCertificateToDistributionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAttachCertificateToDistributionOperationBody(context, input))
        // Because setMissing is used, a Content-Type already on the builder is left as it is.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private fun serializeAttachCertificateToDistributionOperationBody(context: ExecutionContext, input: AttachCertificateToDistributionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISTRIBUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionName"))
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTIONNAME_DESCRIPTOR)
        field(CERTIFICATENAME_DESCRIPTOR)
    }

    // Each name is written only when it is non-null and in this order. Names dist-a and cert-b
    // give {"distributionName":"dist-a","certificateName":"cert-b"}, and if both are null the body
    // is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.distributionName?.let { field(DISTRIBUTIONNAME_DESCRIPTOR, it) }
        input.certificateName?.let { field(CERTIFICATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
