/*
 * Wraps one optional distribution name in an immutable object that callers create through a
 * Builder lambda, passed to either the companion invoke or copy. build hands the configured
 * builder to the private constructor, which reads the name once, so later builder changes do not
 * affect a built instance. The string form, hash and equality each use only that name.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class DetachCertificateFromDistributionRequest private constructor(builder: Builder) {

    /**
     * The name of the distribution from which to detach the SSL/TLS certificate.
     */
    val distributionName: String? = builder.distributionName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DetachCertificateFromDistributionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetachCertificateFromDistributionRequest(")
        append("distributionName=$distributionName")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing name hashes to 0, the same value an empty hash chain would give.
        var result = distributionName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetachCertificateFromDistributionRequest

        if (distributionName != other.distributionName) return false

        return true
    }

    /**
     * copy starts a builder from this instance's name, so an empty block returns a new object that
     * equals this one.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): DetachCertificateFromDistributionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the distribution from which to detach the SSL/TLS certificate.
         */
        var distributionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetachCertificateFromDistributionRequest) : this() {
            this.distributionName = x.distributionName
        }

        @PublishedApi
        internal fun build(): DetachCertificateFromDistributionRequest = DetachCertificateFromDistributionRequest(this)

        // Returns the same builder with no field changed, so the name reaches build exactly as
        // set.
        internal fun correctErrors(): Builder = this
    }
}
