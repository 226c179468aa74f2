// Stand-in for the remote service (which commands other machines and is not rebuilt): a plain in-memory HTTP server for runs and tests.
package lightsail.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** An error answered as HTTP 400 with `X-Amzn-ErrorType: code` and `{"__type": code, "message": ...}`. */
class StandInError(val code: String, message: String) : Exception(message)

/**
 * Serves `POST /` on 127.0.0.1: the operation comes from `X-Amz-Target: Lightsail_20161128.<Operation>`,
 * the request from the JSON body, and the answer from an in-memory store ([Rules]). Port 0 picks a free port.
 */
class StandInService(port: Int = 0, region: String = "us-east-1") {
    private val requestedPort = port
    private val rules = Rules(region)
    private var server: HttpServer? = null

    /** The bound port once started, else the port asked for. */
    val port: Int get() = server?.address?.port ?: requestedPort

    fun start(): StandInService {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        s.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(ex: HttpExchange) {
        val (status, body) = try {
            // Only X-Amz-Target is read, and signature and credential headers are ignored, whereas
            // the real service rejects unsigned requests.
            val op = ex.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.', "")
            if (ex.requestMethod != "POST" || op.isNullOrEmpty()) throw StandInError("InvalidInputException", "unknown operation")
            val bytes = ex.requestBody.readAllBytes()
            @Suppress("UNCHECKED_CAST")
            val req = (if (bytes.isEmpty()) mutableMapOf<String, Any?>() else runCatching { Json.read(bytes) }.getOrNull()) as? MutableMap<String, Any?>
                ?: throw StandInError("InvalidInputException", "the body is not a JSON object")
            200 to rules.handle(op, req)
        } catch (e: StandInError) {
            ex.responseHeaders.add("X-Amzn-ErrorType", e.code)
            400 to mapOf("__type" to e.code, "message" to e.message)
        } catch (e: Exception) {
            ex.responseHeaders.add("X-Amzn-ErrorType", "ServiceException")
            500 to mapOf("__type" to "ServiceException", "message" to (e.message ?: e.toString()))
        }
        val bytes = Json.write(body)
        ex.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

/** `main [port [region]]`: port 8080 unless given, 0 for a free one. */
fun main(args: Array<String>) {
    val service = StandInService(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1) ?: "us-east-1").start()
    println("stand-in listening on http://127.0.0.1:${service.port}")
    Thread.currentThread().join()
}
