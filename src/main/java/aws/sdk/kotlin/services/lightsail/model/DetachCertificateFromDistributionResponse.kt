package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result; operation is null when the builder never set it.
 */
class DetachCertificateFromDistributionResponse private constructor(builder: Builder) {

    /**
     * An object that describes the result of the action, such as the status of the request, the timestamp of the request,
     * and the resources affected by the request.
     */
    val operation: Operation? = builder.operation

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DetachCertificateFromDistributionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetachCertificateFromDistributionResponse(")
        append("operation=$operation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = operation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares classes exactly, so only the same response type can be equal.
        if (other == null || this::class != other::class) return false

        other as DetachCertificateFromDistributionResponse

        if (operation != other.operation) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DetachCertificateFromDistributionResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * An object that describes the result of the action, such as the status of the request, the timestamp of the request,
         * and the resources affected by the request.
         */
        var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetachCertificateFromDistributionResponse) : this() {
            // Carries over the same Operation reference; the copy does not rebuild it.
            this.operation = x.operation
        }

        @PublishedApi
        internal fun build(): DetachCertificateFromDistributionResponse = DetachCertificateFromDistributionResponse(this)

        /**
         * Builds [operation] in place with the [Operation] DSL.
         */
        fun operation(block: Operation.Builder.() -> kotlin.Unit) {
            // Builds a fresh Operation from the block alone and replaces any earlier value; fields
            // of the previous operation are not merged in.
            this.operation = awsSdkKotlinServicesLightsailModelOperationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}

/**
 * Refers to Operation's companion object, so calling invoke on it builds an Operation from a
 * block.
 */
private val awsSdkKotlinServicesLightsailModelOperationDslBuilderRef = Operation
