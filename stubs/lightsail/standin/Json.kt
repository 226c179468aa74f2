// Stand-in for the remote service (which commands other machines and is not rebuilt): a plain in-memory HTTP server for runs and tests. This file: its tiny JSON tree reader and writer.
package lightsail.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** JSON as plain values: MutableMap<String, Any?>, MutableList<Any?>, String, Long, Double, Boolean, null. */
internal object Json {
    private val factory = JsonFactory()

    fun read(bytes: ByteArray): Any? = factory.createParser(bytes).use { p -> p.nextToken()?.let { value(p) } }

    fun write(value: Any?): ByteArray {
        val out = ByteArrayOutputStream()
        factory.createGenerator(out).use { write(it, value) }
        return out.toByteArray()
    }

    private fun value(p: JsonParser): Any? = when (p.currentToken()) {
        JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
            while (p.nextToken() == JsonToken.FIELD_NAME) { val k = p.currentName(); p.nextToken(); m[k] = value(p) }
        }
        JsonToken.START_ARRAY -> ArrayList<Any?>().also { l -> while (p.nextToken() != JsonToken.END_ARRAY) l += value(p) }
        JsonToken.VALUE_STRING -> p.text
        // Integers beyond the Long range become Double here, so digits past about 16 significant
        // places are lost.
        JsonToken.VALUE_NUMBER_INT -> if (p.numberType == JsonParser.NumberType.BIG_INTEGER) p.decimalValue.toDouble() else p.longValue
        JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw IllegalArgumentException("unexpected JSON token ${p.currentToken()}")
    }

    private fun write(g: JsonGenerator, v: Any?) {
        when (v) {
            null -> g.writeNull()
            is Map<*, *> -> { g.writeStartObject(); v.forEach { (k, x) -> g.writeFieldName(k.toString()); write(g, x) }; g.writeEndObject() }
            is Iterable<*> -> { g.writeStartArray(); v.forEach { write(g, it) }; g.writeEndArray() }
            is String -> g.writeString(v)
            is Boolean -> g.writeBoolean(v)
            is Int, is Long -> g.writeNumber((v as Number).toLong())
            // Plain digits, never an exponent: timestamps are epoch seconds with a fraction.
            is Number -> g.writeNumber(BigDecimal.valueOf(v.toDouble()).toPlainString())
            else -> g.writeString(v.toString())
        }
    }
}
