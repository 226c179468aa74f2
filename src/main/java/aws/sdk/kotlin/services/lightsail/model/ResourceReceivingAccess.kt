/*
 * Holds an immutable pair of optional strings, a name and a resource type, created only through
 * the nested Builder: invoke and copy run a lambda on a Builder, then build passes it to the
 * private constructor, which reads each field once. Equality, hashing and toString use both
 * fields, with null as an ordinary value.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Describes the resource that can use a resource—for example, a Lightsail instance that can use a static IP.
 */
public class ResourceReceivingAccess private constructor(builder: Builder) {
    /**
     * The name of the resource.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The Lightsail resource type.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        /**
         * Fields the lambda leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceReceivingAccess = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceReceivingAccess(")
        append("name=$name,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so an instance with both fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check.
        if (other == null || this::class != other::class) return false

        other as ResourceReceivingAccess

        if (name != other.name) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block overrides only what it assigns; the default
     * empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceReceivingAccess = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The name of the resource.
         */
        public var name: kotlin.String? = null

        /**
         * The Lightsail resource type.
         */
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceReceivingAccess) : this() {
            this.name = x.name
            this.resourceType = x.resourceType
        }
        @PublishedApi
        internal fun build(): ResourceReceivingAccess = ResourceReceivingAccess(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }

}
