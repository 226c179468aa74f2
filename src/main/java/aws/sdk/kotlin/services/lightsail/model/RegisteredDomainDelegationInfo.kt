/*
 * Describes the delegation state of a domain registered elsewhere as two nested states. The
 * companion invoke applies the caller's block to a Builder, and build copies both into read-only
 * properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the delegation state of a domain registered elsewhere.
 */
public class RegisteredDomainDelegationInfo private constructor(builder: Builder) {
    public val nameServersUpdateState: NameServersUpdateState? = builder.nameServersUpdateState
    /**
     * Its code can only resolve to R53HostedZoneDeletionStateCode.SdkUnknown, because that type's
     * fromValue defines no named cases.
     */
    public val r53HostedZoneDeletionState: R53HostedZoneDeletionState? = builder.r53HostedZoneDeletionState

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegisteredDomainDelegationInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nameServersUpdateState: NameServersUpdateState? = null
        public var r53HostedZoneDeletionState: R53HostedZoneDeletionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisteredDomainDelegationInfo = RegisteredDomainDelegationInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
