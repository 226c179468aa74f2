/*
 * Gives a certificate in brief by arn, name, domain and tags, with an optional full Certificate in
 * certificateDetail. The summary fields and the nested Certificate are set independently, so
 * nothing here makes them agree, for example on the name.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a certificate in brief.
 */
public class CertificateSummary private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    /**
     * Null when no detail was set. The nested object is built separately, with its own Builder.
     */
    public val certificateDetail: Certificate? = builder.certificateDetail
    public val certificateName: String? = builder.certificateName
    public val domainName: String? = builder.domainName
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null
        public var certificateDetail: Certificate? = null
        public var certificateName: String? = null
        public var domainName: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateSummary = CertificateSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
