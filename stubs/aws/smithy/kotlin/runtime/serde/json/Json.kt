// Stand-in runtime (stubs/): JSON writing and reading, handed on to jackson-core's streaming
// JsonGenerator and JsonParser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerialNameTrait
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON key of a field. */
public class JsonSerialName(override val name: String) : SerialNameTrait

private val factory = JsonFactory()

/** Writes one JSON document; structs, lists and maps nest in the order they are begun. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).block()
        endStruct()
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeInt(value: Int): Unit = generator.writeNumber(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    private fun name(descriptor: SdkFieldDescriptor) = generator.writeFieldName(descriptor.serialName)

    override fun field(descriptor: SdkFieldDescriptor, value: String) { name(descriptor); generator.writeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Float) { name(descriptor); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { name(descriptor); generator.writeBoolean(value) }

    // The format argument is ignored, and every Instant is written as a number of epoch seconds
    // with its fraction, for example 1700000000.5. The runtime's JsonSerializer also honours
    // ISO_8601 and RFC_5322, which it writes as strings.
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        name(descriptor)
        generator.writeNumber(value.toEpochSecondsDecimal())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) { name(descriptor); value.serialize(this) }

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        name(descriptor)
        serializeFn(this, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else generator.writeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else value.serialize(this)
    }

    override fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(key)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }
}

/**
 * Reads one JSON document. The parser always stands on the first token of the next value to
 * read; each read moves it past that value.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload).apply { nextToken() }
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun expect(token: JsonToken) {
        if (parser.currentToken() != token) throw JsonParseException(parser, "expected $token, found ${parser.currentToken()}")
        parser.nextToken()
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        try {
            return block()
        } finally {
            structs.removeLast()
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    /** Fields with a null value are passed over, and so are fields that no descriptor names. */
    override fun findNextFieldIndex(): Int? {
        val fields = structs.last().fields
        while (true) {
            if (parser.currentToken() == JsonToken.END_OBJECT) {
                parser.nextToken()
                return null
            }
            val name = parser.currentName()
            expect(JsonToken.FIELD_NAME)
            val field = fields.firstOrNull { it.serialName == name }
            if (field != null && parser.currentToken() != JsonToken.VALUE_NULL) return field.index
            skipValue()
        }
    }

    override fun skipValue() {
        parser.skipChildren()
        parser.nextToken()
    }

    override fun hasNextElement(): Boolean {
        if (parser.currentToken() != JsonToken.END_ARRAY) return true
        parser.nextToken()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (parser.currentToken() != JsonToken.END_OBJECT) return true
        parser.nextToken()
        return false
    }

    override fun key(): String = parser.currentName().also { expect(JsonToken.FIELD_NAME) }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    private fun <T> scalar(read: () -> T): T {
        if (!parser.currentToken().isScalarValue) throw JsonParseException(parser, "expected a value, found ${parser.currentToken()}")
        return read().also { parser.nextToken() }
    }

    override fun deserializeString(): String = scalar { parser.text }
    override fun deserializeInt(): Int = scalar { parser.intValue }
    override fun deserializeLong(): Long = scalar { parser.longValue }
    override fun deserializeDouble(): Double = scalar { parser.doubleValue }
    override fun deserializeFloat(): Float = scalar { parser.floatValue }
    override fun deserializeBoolean(): Boolean = scalar { parser.booleanValue }

    override fun deserializeInstant(format: TimestampFormat): Instant = scalar {
        if (parser.currentToken() == JsonToken.VALUE_STRING) Instant.fromEpochSeconds(parser.text) else Instant.fromEpochSeconds(parser.decimalValue)
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }
}
