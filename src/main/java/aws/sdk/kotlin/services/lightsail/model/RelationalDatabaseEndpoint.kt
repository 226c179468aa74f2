/*
 * Carries an address and a port, both optional, built once through the companion invoke and its
 * Builder and immutable afterwards.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the endpoint of a database.
 */
public class RelationalDatabaseEndpoint private constructor(builder: Builder) {
    public val address: String? = builder.address
    /**
     * The port stays null when the builder never set it, and no range check is made, so any Int,
     * even a negative one, passes through.
     */
    public val port: Int? = builder.port

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseEndpoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var address: String? = null
        public var port: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseEndpoint = RelationalDatabaseEndpoint(this)

        internal fun correctErrors(): Builder = this
    }
}
