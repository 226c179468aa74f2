/*
 * Request asking for one instance by name, with instanceName as its only field, which may be null.
 * A caller configures a Builder through the companion invoke, or through copy starting from an
 * existing request. In both cases build passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see [GetInstanceResponse]
 */
public class GetInstanceRequest private constructor(builder: Builder) {
    /**
     * The name of the instance.
     */
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInstanceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstanceRequest(")
        append("instanceName=$instanceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the runtime class before the cast below, so the cast cannot fail for any
        // argument, including null.
        if (other == null || this::class != other::class) return false

        other as GetInstanceRequest

        if (instanceName != other.instanceName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a new Builder with the source request's name; it is marked @PublishedApi so the
        // public inline copy can call this internal constructor after inlining.
        @PublishedApi
        internal constructor(x: GetInstanceRequest) : this() {
            this.instanceName = x.instanceName
        }

        @PublishedApi
        internal fun build(): GetInstanceRequest = GetInstanceRequest(this)

        internal fun correctErrors(): Builder = this
    }

}
