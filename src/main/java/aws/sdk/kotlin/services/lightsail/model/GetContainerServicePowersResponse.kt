/*
 * Wraps the power options returned for container services in an immutable object that is built
 * only through its nested Builder. The companion invoke and copy both fill a Builder, run the
 * caller's block and then call build. The private constructor reads the Builder's powers once into
 * a val.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetContainerServicePowersResponse private constructor(builder: Builder) {
    /**
     * An array of objects that describe the powers that can be specified for a container service.
     */
    val powers: List<ContainerServicePower>? = builder.powers

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetContainerServicePowersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContainerServicePowersResponse(")
        append("powers=$powers")
        append(")")
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 when powers is null, so responses that are
     * equal always hash alike.
     */
    override fun hashCode(): Int = powers.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContainerServicePowersResponse

        // Lists compare element by element in order, so the same powers in a different order are
        // not equal.
        if (powers != other.powers) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetContainerServicePowersResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var powers: List<ContainerServicePower>? = null

        @PublishedApi
        internal constructor()

        // Prefills a new Builder from an existing response so that copy carries over unchanged
        // fields.
        @PublishedApi
        internal constructor(x: GetContainerServicePowersResponse) : this() {
            this.powers = x.powers
        }

        @PublishedApi
        internal fun build(): GetContainerServicePowersResponse = GetContainerServicePowersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
