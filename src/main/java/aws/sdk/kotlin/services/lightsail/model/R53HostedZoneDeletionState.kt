/*
 * Wraps the deletion state of a registered domain's hosted zone. The companion invoke fills a
 * Builder through the caller's block, and build copies its single code field.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the deletion state of the hosted zone of a registered domain.
 */
public class R53HostedZoneDeletionState private constructor(builder: Builder) {
    /**
     * R53HostedZoneDeletionStateCode.fromValue has no named cases, so every code string becomes an
     * SdkUnknown that keeps the text.
     */
    public val code: R53HostedZoneDeletionStateCode? = builder.code

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): R53HostedZoneDeletionState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: R53HostedZoneDeletionStateCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): R53HostedZoneDeletionState = R53HostedZoneDeletionState(this)

        internal fun correctErrors(): Builder = this
    }
}
