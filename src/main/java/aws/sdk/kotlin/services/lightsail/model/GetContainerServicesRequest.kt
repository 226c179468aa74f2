/*
 * Carries the optional name of a container service for a lookup in an immutable request. Requests
 * are put together through Builder, either by invoke or by copy. If serviceName is never set, it
 * stays null in the built request.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetContainerServicesRequest private constructor(builder: Builder) {
    /**
     * The name of the container service for which to return information.
     */
    val serviceName: String? = builder.serviceName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetContainerServicesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContainerServicesRequest(")
        append("serviceName=$serviceName")
        append(")")
    }

    /**
     * A null serviceName hashes to 0 through Kotlin's nullable hashCode, so two requests with no
     * name get equal hashes, as equals requires.
     */
    override fun hashCode(): Int = serviceName.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContainerServicesRequest

        if (serviceName != other.serviceName) return false

        return true
    }

    /**
     * For example, copy { serviceName = "b" } returns a new request naming b, while the receiver
     * keeps its own name.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetContainerServicesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetContainerServicesRequest) : this() {
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): GetContainerServicesRequest = GetContainerServicesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
