/*
 * Request naming one instance whose port states are wanted, carried as a single nullable
 * instanceName. Callers build it through the companion invoke or through copy. Both configure a
 * Builder and pass it to the private constructor. Equality, hashing and toString all depend on
 * instanceName alone.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see [GetInstancePortStatesResponse]
 */
public class GetInstancePortStatesRequest private constructor(builder: Builder) {
    /**
     * The name of the instance.
     */
    public val instanceName: String? = builder.instanceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInstancePortStatesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstancePortStatesRequest(")
        append("instanceName=$instanceName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so two requests without a name hash alike and also compare
        // equal.
        var result = instanceName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstancePortStatesRequest

        if (instanceName != other.instanceName) return false

        return true
    }

    /**
     * Starts from the current instanceName, so a block that sets nothing yields an equal but
     * separate request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetInstancePortStatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstancePortStatesRequest) : this() {
            this.instanceName = x.instanceName
        }

        @PublishedApi
        internal fun build(): GetInstancePortStatesRequest = GetInstancePortStatesRequest(this)

        internal fun correctErrors(): Builder = this
    }

}
