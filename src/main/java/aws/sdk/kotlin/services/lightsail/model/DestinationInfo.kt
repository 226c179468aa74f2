/*
 * Carries an optional id and service string in an immutable object built only through its Builder.
 * The companion invoke and copy run a configuration lambda on a builder, and build passes it to
 * the private constructor, which reads both values. Equality, hashing and the string form cover
 * both fields, in the same order.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class DestinationInfo private constructor(builder: Builder) {

    /**
     * The ID of the resource created at the destination.
     */
    val id: String? = builder.id

    /**
     * The destination service of the record.
     */
    val service: String? = builder.service

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DestinationInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DestinationInfo(")
        append("id=$id,")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // The id hash is folded in with the 31 multiplier, so both fields null gives 31*0+0 = 0.
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DestinationInfo

        // Strings compare by content, so two separately built instances with the same id and
        // service text are equal.
        if (id != other.id) return false
        if (service != other.service) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DestinationInfo = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ID of the resource created at the destination.
         */
        var id: String? = null

        /**
         * The destination service of the record.
         */
        var service: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DestinationInfo) : this() {
            // Both fields are seeded from the source so that copy changes only what its block
            // sets.
            this.id = x.id
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): DestinationInfo = DestinationInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
