/*
 * Names a single domain through one nullable string, which build copies from the Builder into a
 * read-only val.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the domain of the name given.
 */
public class GetDomainRequest private constructor(builder: Builder) {
    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May stay null, because neither build nor correctErrors fills it in or validates it.
         */
        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDomainRequest = GetDomainRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
