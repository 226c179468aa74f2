/*
 * Carries a single nullable Instance describing the requested instance. Objects come from Builder
 * via the companion invoke or via copy. The Builder also offers a nested instance(block) form,
 * which sets the Instance from an Instance.Builder configuration block instead of assigning a
 * ready object.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstanceResponse private constructor(builder: Builder) {
    /**
     * Information about the specified instance.
     */
    public val instance: Instance? = builder.instance

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstanceResponse(")
        append("instance=$instance")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstanceResponse

        if (instance != other.instance) return false

        return true
    }

    /**
     * Begins from this response's instance, so the block only needs to change what differs.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instance: Instance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstanceResponse) : this() {
            this.instance = x.instance
        }

        @PublishedApi
        internal fun build(): GetInstanceResponse = GetInstanceResponse(this)

        // Replaces any instance set earlier with the value that
        // awsSdkKotlinServicesLightsailModelInstanceDslBuilderRef returns for the given block.
        public fun instance(block: Instance.Builder.() -> kotlin.Unit) {
            this.instance = awsSdkKotlinServicesLightsailModelInstanceDslBuilderRef(block) 
        }

        internal fun correctErrors(): Builder = this
    }

}
