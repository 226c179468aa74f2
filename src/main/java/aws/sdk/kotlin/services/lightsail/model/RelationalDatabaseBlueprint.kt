/*
 * Describes a database blueprint as an immutable value. The companion invoke applies the caller's
 * block to a Builder, and build copies the id, typed engine, version text and default flag, with
 * unset fields left null.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a database image, or blueprint.
 */
public class RelationalDatabaseBlueprint private constructor(builder: Builder) {
    public val blueprintId: String? = builder.blueprintId
    /**
     * Typed as RelationalDatabaseEngine rather than String, unlike RelationalDatabase.engine.
     */
    public val engine: RelationalDatabaseEngine? = builder.engine
    public val engineDescription: String? = builder.engineDescription
    public val engineVersion: String? = builder.engineVersion
    public val engineVersionDescription: String? = builder.engineVersionDescription
    /**
     * A nullable Boolean, so null, meaning unset, is distinct from false when picking a default
     * engine version.
     */
    public val isEngineDefault: Boolean? = builder.isEngineDefault

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseBlueprint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blueprintId: String? = null
        public var engine: RelationalDatabaseEngine? = null
        public var engineDescription: String? = null
        public var engineVersion: String? = null
        public var engineVersionDescription: String? = null
        public var isEngineDefault: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseBlueprint = RelationalDatabaseBlueprint(this)

        internal fun correctErrors(): Builder = this
    }
}
