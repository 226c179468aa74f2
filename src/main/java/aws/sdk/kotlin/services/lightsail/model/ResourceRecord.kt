/*
 * Models a resource record as three optional strings, name, type and value, fixed at construction
 * from a Builder. Instances come from the companion invoke or from copy, and both configure a
 * Builder in a lambda and then call build. Two records are equal only when all three fields match,
 * and hashCode combines the same fields so equal records hash alike.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Describes the resource record.
 */
public class ResourceRecord private constructor(builder: Builder) {
    /**
     * The name of the resource record.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The DNS record type.
     */
    public val type: kotlin.String? = builder.type

    /**
     * The value for the DNS record.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceRecord = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceRecord(")
        append("name=$name,")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        // Folds in order as 31 * (31 * h(name) + h(type)) + h(value), with 0 for any null, so
        // swapping name and value usually changes the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or an object of a different runtime class gives false.
        if (other == null || this::class != other::class) return false

        other as ResourceRecord

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builder(this) copies all three fields first, so fields the block does not set keep their
     * current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceRecord = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the resource record.
         */
        public var name: kotlin.String? = null

        /**
         * The DNS record type.
         */
        public var type: kotlin.String? = null

        /**
         * The value for the DNS record.
         */
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceRecord) : this() {
            this.name = x.name
            this.type = x.type
            this.value = x.value
        }
        @PublishedApi
        internal fun build(): ResourceRecord = ResourceRecord(this)

        // Performs no corrections and returns this builder.
        internal fun correctErrors(): Builder = this
    }

}
