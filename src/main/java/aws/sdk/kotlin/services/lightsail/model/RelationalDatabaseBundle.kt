/*
 * Holds a bundle's fields as immutable, nullable values filled only through a builder. Callers
 * pass a lambda to the companion invoke, which configures a fresh Builder, and build copies each
 * property once. No field is checked, so any field left unset stays null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a database bundle: its size and price.
 */
public class RelationalDatabaseBundle private constructor(builder: Builder) {
    public val bundleId: String? = builder.bundleId
    public val cpuCount: Int? = builder.cpuCount
    public val diskSizeInGb: Int? = builder.diskSizeInGb
    public val isActive: Boolean? = builder.isActive
    public val isEncrypted: Boolean? = builder.isEncrypted
    public val name: String? = builder.name
    public val price: Float? = builder.price
    public val ramSizeInGb: Float? = builder.ramSizeInGb
    public val transferPerMonthInGb: Int? = builder.transferPerMonthInGb

    public companion object {
        /**
         * Runs the block on a new Builder and then builds. Because the fields are vals, the
         * returned object keeps the values as they stood when build ran, even if the builder is
         * changed afterwards.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseBundle = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bundleId: String? = null
        public var cpuCount: Int? = null
        public var diskSizeInGb: Int? = null
        public var isActive: Boolean? = null
        public var isEncrypted: Boolean? = null
        public var name: String? = null
        public var price: Float? = null
        public var ramSizeInGb: Float? = null
        public var transferPerMonthInGb: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseBundle = RelationalDatabaseBundle(this)

        internal fun correctErrors(): Builder = this
    }
}
