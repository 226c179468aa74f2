/*
 * Pairs a creation state code with a message; invoke runs the caller's block on a new Builder and
 * build reads both into read-only properties.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the creation state of the canonical name records of a certificate's domain validation.
 */
public class DnsRecordCreationState private constructor(builder: Builder) {
    /**
     * A DnsRecordCreationStateCode, whose fromValue has no named variants and wraps every string
     * in SdkUnknown.
     */
    public val code: DnsRecordCreationStateCode? = builder.code
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DnsRecordCreationState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: DnsRecordCreationStateCode? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DnsRecordCreationState = DnsRecordCreationState(this)

        internal fun correctErrors(): Builder = this
    }
}
