/*
 * Feeds fixed JSON bodies straight to two operation deserializers, with nothing sent over the
 * network, and checks the reading rules: unknown keys are skipped at any depth, an explicit null
 * is left unset, a decimal timestamp is split into seconds and nanoseconds, and null list entries
 * are dropped.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.OperationStatus
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

/** The wire rules that every job rests on, through the first commit's deserializers. */
class WireRulesTest {
    /**
     * A 200 response that carries the text, with a POST request that is never sent.
     */
    private fun okCall(body: String) = HttpCall(
        HttpRequest(HttpMethod.POST, "http://127.0.0.1/", Headers(), HttpBody.Empty),
        HttpResponse(HttpStatusCode(200), Headers(), HttpBody.fromBytes(body.encodeToByteArray())),
    )

    @Test
    fun `unknown fields are skipped and timestamps read as epoch seconds`() {
        // The unknown keys hold nested objects, arrays and nulls, so each must be skipped as a
        // whole value. trimMargin leaves a newline between the two lines, which JSON treats as
        // whitespace.
        val body = """{"surprise":{"deep":[1,{"x":null}]},"operation":{"id":"op-1","extra":[true],"createdAt":1700000000.5,
            |"status":"Succeeded","resourceName":null},"more":"x"}""".trimMargin()
        val response = ImportKeyPairOperationDeserializer().deserialize(ExecutionContext(), okCall(body), body.encodeToByteArray())
        val operation = response.operation!!
        assertEquals("op-1", operation.id)
        // The expected value splits 1700000000.5 into 1700000000 whole seconds and 0.5 × 10^9 =
        // 500000000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), operation.createdAt)
        assertEquals(OperationStatus.Succeeded, operation.status)
        assertEquals(null, operation.resourceName)
    }

    @Test
    fun `a null list entry is dropped`() = runBlocking {
        val body = """{"operations":[{"id":"a"},null,{"id":"b"}]}"""
        val response = DeleteKnownHostKeysOperationDeserializer().deserialize(ExecutionContext(), okCall(body))
        assertEquals(listOf("a", "b"), response.operations!!.map { it.id })
    }
}
