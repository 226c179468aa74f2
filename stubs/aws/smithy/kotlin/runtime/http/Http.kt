// Stand-in runtime (stubs/): HTTP requests, responses and bodies, sent through the JDK's
// java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

/**
 * This stub has only GET and POST, while the runtime's HttpMethod also has PUT, DELETE and more.
 */
public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without case. */
public class Headers {
    /**
     * Each name holds one value here, and set replaces it. The runtime's Headers keeps every value
     * of a repeated name, and its get returns the first.
     */
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public abstract class HttpBody {
    public object Empty : HttpBody()

    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null) Empty else ByteArrayContent(bytes)
    }
}

/** The whole body, or null when there is none. */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

public class HttpRequest(public val method: HttpMethod, public val url: String, public val headers: Headers, public val body: HttpBody)

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequest, val response: HttpResponse)

/** Sends requests through one JDK client. */
public class SdkHttpClient : AutoCloseable {
    private val client = java.net.http.HttpClient.newHttpClient()

    public suspend fun call(request: HttpRequest): HttpCall {
        val builder = java.net.http.HttpRequest.newBuilder(URI.create(request.url))
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        val bytes = request.body.readAll()
        builder.method(request.method.name, if (bytes == null) BodyPublishers.noBody() else BodyPublishers.ofByteArray(bytes))
        val answer = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val body = answer.body().takeIf { it.isNotEmpty() }
        return HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(body)))
    }

    override fun close() {}
}
