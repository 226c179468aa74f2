// Stand-in runtime (stubs/): field descriptors and the serializer and deserializer interfaces
// that the wire code is written against. JSON implements them (serde/json).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * This stub has fewer kinds than the runtime's SerialKind, which also has Blob, Byte, Short and
 * Document, among others.
 */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Double : SerialKind()
    public object Enum : SerialKind()
    public object Float : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Long : SerialKind()
    public object Map : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

public interface FieldTrait

/** The name under which a field is written. */
public interface SerialNameTrait : FieldTrait {
    public val name: String
}

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The position at which the field was registered in its object descriptor; -1 before that. */
    public var index: Int = -1
        internal set

    public val serialName: String
        get() = traits.filterIsInstance<SerialNameTrait>().firstOrNull()?.name ?: error("field has no serial name")
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A value that writes itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, input) }

@JvmName("asSdkSerializableOf")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

/**
 * Only string, int and nested-value writes exist here, while the runtime's PrimitiveSerializer
 * also writes booleans, longs, doubles, instants, nulls and more.
 */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeInt(value: Int)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)
    public fun toByteArray(): ByteArray
}

public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Float)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

/**
 * This stub has no endList, because listField opens and closes the array around its block. The
 * runtime's ListSerializer is closed with endList.
 */
public interface ListSerializer : PrimitiveSerializer

public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: SdkSerializable?)
    public fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    serializeStruct(descriptor, block)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value, serializeFn)
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeFloat(): Float
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T

    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, or null at the object's end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)
