// Stand-in runtime (stubs/): the code and message of an error answer, and how they are attached
// to the exception thrown for it.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public interface ErrorDetails {
    public val code: String?
    public val message: String?
}

public data class AwsErrorDetails(override val code: String?, override val message: String?) : ErrorDetails

/** The same response with [payload] as its body, so that it can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Attaches the response and, where known, the error code and message to [exception]. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataOn")
public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    setAseErrorMetadata(this, response, errorDetails)
}
