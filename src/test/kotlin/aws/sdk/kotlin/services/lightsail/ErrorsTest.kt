/*
 * Checks how service errors reach callers as typed exceptions. One test goes through the client.
 * The others build HTTP 400 responses by hand with errorCall and feed them straight to two
 * deserializers, ImportKeyPairOperationDeserializer from the serde package and
 * DeleteKeyPairOperationDeserializer from the transform package, which read the error code from
 * different places. The typed map drives the loop by pairing each code with the exact class
 * expected, and a final test covers a body that is not JSON.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.AccessDeniedException
import aws.sdk.kotlin.services.lightsail.model.AccountSetupInProgressException
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.InvalidInputException
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.OperationFailureException
import aws.sdk.kotlin.services.lightsail.model.RegionSetupInProgressException
import aws.sdk.kotlin.services.lightsail.model.ServiceException
import aws.sdk.kotlin.services.lightsail.model.UnauthenticatedException
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

/** Job 1: a client built with a region and an endpoint URL, and typed service errors. */
class ErrorsTest : StandInFixture() {
    @Test
    fun `the service's errors reach the caller typed, with their message and code`() = runBlocking {
        val missing = assertFailsWith<NotFoundException> { client.deleteKeyPair(DeleteKeyPairRequest { keyPairName = "never-made" }) }
        // The message must name the missing key pair, and the code must be kept in the error
        // metadata under ServiceErrorMetadata.ErrorCode.
        assertTrue("never-made" in missing.message!!)
        assertEquals("NotFoundException", missing.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        // An empty request, with no key pair name at all, is rejected as invalid input rather than
        // as not found.
        assertFailsWith<InvalidInputException> { client.createKeyPair(CreateKeyPairRequest {}) }
        Unit
    }

    /**
     * The last entry pins the fallback: a code with no class of its own must come back as the base
     * LightsailException.
     */
    private val typed: Map<String, KClass<out LightsailException>> = mapOf(
        "AccessDeniedException" to AccessDeniedException::class,
        "AccountSetupInProgressException" to AccountSetupInProgressException::class,
        "InvalidInputException" to InvalidInputException::class,
        "NotFoundException" to NotFoundException::class,
        "OperationFailureException" to OperationFailureException::class,
        "RegionSetupInProgressException" to RegionSetupInProgressException::class,
        "ServiceException" to ServiceException::class,
        "UnauthenticatedException" to UnauthenticatedException::class,
        "SomethingElseException" to LightsailException::class,
    )

    private fun errorCall(body: String, code: String? = null): HttpCall {
        // The X-Amzn-ErrorType header is set only when a code is given, so calls without a code
        // carry no such header.
        val headers = Headers().apply { code?.let { set("X-Amzn-ErrorType", it) } }
        val response = HttpResponse(HttpStatusCode(400), headers, HttpBody.fromBytes(body.encodeToByteArray()))
        // HttpCall pairs the response with a request, so a bodiless POST is supplied; only the
        // response varies between calls.
        return HttpCall(HttpRequest(HttpMethod.POST, "http://127.0.0.1/", Headers(), HttpBody.Empty), response)
    }

    @Test
    fun `each error code maps to its exception in both generations of deserializers`() = runBlocking {
        for ((code, type) in typed) {
            // newer generation: code from the body's __type, after the '#'
            val body = """{"__type":"lightsail#$code","message":"m-$code","tip":"t"}"""
            val newer = assertFailsWith<LightsailException> {
                ImportKeyPairOperationDeserializer().deserialize(ExecutionContext(), errorCall(body), body.encodeToByteArray())
            }
            // Comparing ::class demands the exact class, not a subtype, so a subclass slipping in
            // would fail; the code serves as the failure message.
            assertEquals(type, newer::class, code)
            assertEquals("m-$code", newer.message)
            // older generation reads the body itself; code from the header, before the ':'
            val older = assertFailsWith<LightsailException> {
                DeleteKeyPairOperationDeserializer().deserialize(ExecutionContext(), errorCall("""{"message":"o-$code"}""", "$code:http://x"))
            }
            // the older generation has no branch of its own for RegionSetupInProgressException
            assertEquals(if (code == "RegionSetupInProgressException") LightsailException::class else type, older::class, code)
            assertEquals("o-$code", older.message)
        }
    }

    @Test
    fun `an error body that is not JSON gives LightsailException with the parse failure as its cause`() {
        val ex = assertFailsWith<LightsailException> {
            ImportKeyPairOperationDeserializer().deserialize(ExecutionContext(), errorCall("<html>oops"), "<html>oops".encodeToByteArray())
        }
        assertIs<LightsailException>(ex)
        assertTrue(ex.cause != null)
        // The message names the awsJson1_1 protocol, and cause keeps the underlying parse failure.
        assertEquals("Failed to parse response as 'awsJson1_1' error", ex.message)
    }
}
