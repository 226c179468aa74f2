/*
 * Holds one page of Blueprint entries plus the token stored with it. Build copies both from a
 * Builder filled by the block given to invoke.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of blueprints.
 */
public class GetBlueprintsResponse private constructor(builder: Builder) {
    public val blueprints: List<Blueprint>? = builder.blueprints
    /**
     * Null when the builder left it unset; no default is put in its place.
     */
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBlueprintsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blueprints: List<Blueprint>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBlueprintsResponse = GetBlueprintsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
