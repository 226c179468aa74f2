/*
 * Wraps the list of port states returned for an instance; the list may be null. The companion
 * invoke and copy both build through Builder. The private constructor reads portStates from the
 * Builder once, so reassigning the Builder's property afterwards leaves the built response
 * unchanged.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstancePortStatesResponse private constructor(builder: Builder) {
    /**
     * Information about the port states.
     */
    public val portStates: List<InstancePortState>? = builder.portStates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInstancePortStatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstancePortStatesResponse(")
        append("portStates=$portStates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = portStates?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstancePortStatesResponse

        // Compares the lists with list equality, so the same port states in the same order match
        // even when they are held in different list objects.
        if (portStates != other.portStates) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetInstancePortStatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var portStates: List<InstancePortState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstancePortStatesResponse) : this() {
            this.portStates = x.portStates
        }

        @PublishedApi
        internal fun build(): GetInstancePortStatesResponse = GetInstancePortStatesResponse(this)

        // Leaves every field as it is, including a null portStates.
        internal fun correctErrors(): Builder = this
    }

}
