/*
 * Wraps the single nullable peering flag of a response in a read-only object built from a Builder
 * block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether the service's virtual private cloud is peered.
 */
public class IsVpcPeeredResponse private constructor(builder: Builder) {
    /**
     * Null means the builder's flag was never set, which is not the same as false.
     */
    public val isPeered: Boolean? = builder.isPeered

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IsVpcPeeredResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isPeered: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IsVpcPeeredResponse = IsVpcPeeredResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
