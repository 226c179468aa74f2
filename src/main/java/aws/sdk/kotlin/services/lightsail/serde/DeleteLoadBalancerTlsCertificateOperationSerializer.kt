/*
 * Builds the HTTP request for DeleteLoadBalancerTlsCertificate: a POST to the root path whose body
 * is a JSON object holding the certificate and load balancer names. serialize calls the body
 * function and wraps the returned bytes. It sets the JSON 1.1 content type only when a body exists
 * and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DeleteLoadBalancerTlsCertificateRequest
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

internal class DeleteLoadBalancerTlsCertificateOperationSerializer : HttpSerializer.NonStreaming<DeleteLoadBalancerTlsCertificateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLoadBalancerTlsCertificateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteLoadBalancerTlsCertificateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type, and setMissing leaves any header the caller already
        // set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteLoadBalancerTlsCertificateOperationBody(context: ExecutionContext, input: DeleteLoadBalancerTlsCertificateRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call and tie each request property to its JSON key.
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATENAME_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null. For example,
        // certificateName "c1" with no loadBalancerName gives {"certificateName":"c1"}.
        input.certificateName?.let { field(CERTIFICATENAME_DESCRIPTOR, it) }
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
