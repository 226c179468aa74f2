/*
 * Carries an optional bucket name, two include flags and a page token in an immutable request. The
 * block passed to invoke sets them on a Builder, and build copies all four.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the buckets, or the one named.
 */
public class GetBucketsRequest private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    /**
     * Each Boolean? here is null unless set, so three states reach the request: true, false and
     * unset.
     */
    public val includeConnectedResources: Boolean? = builder.includeConnectedResources
    public val includeCors: Boolean? = builder.includeCors
    public val pageToken: String? = builder.pageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBucketsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var includeConnectedResources: Boolean? = null
        public var includeCors: Boolean? = null
        public var pageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBucketsRequest = GetBucketsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
