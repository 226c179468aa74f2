/*
 * Holds the list of container services returned by a lookup as an immutable value. Construction
 * always goes through Builder. Invoke starts from an empty Builder and copy starts from an
 * existing response, and both run the caller's block before build. Two responses are equal when
 * their lists are equal, so element order matters.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetContainerServicesResponse private constructor(builder: Builder) {
    /**
     * A list of objects that describe one or more container services.
     */
    val containerServices: List<ContainerService>? = builder.containerServices

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetContainerServicesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContainerServicesResponse(")
        append("containerServices=$containerServices")
        append(")")
    }

    /**
     * The hash follows the list's own hashCode, or 0 when the list is null, so it agrees with
     * equals.
     */
    override fun hashCode(): Int = containerServices.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContainerServicesResponse

        if (containerServices != other.containerServices) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetContainerServicesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var containerServices: List<ContainerService>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetContainerServicesResponse) : this() {
            // This assigns the same list reference, so a copy keeps that list unless its block
            // assigns a new one.
            this.containerServices = x.containerServices
        }

        @PublishedApi
        internal fun build(): GetContainerServicesResponse = GetContainerServicesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
