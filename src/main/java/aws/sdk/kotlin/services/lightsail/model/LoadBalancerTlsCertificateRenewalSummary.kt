/*
 * Holds a certificate's validation options and renewal status as immutable, nullable fields.
 * Instances are created only through Builder. invoke runs a DSL block on a fresh Builder and then
 * builds. copy starts a Builder seeded from an existing instance, so its block changes only the
 * fields it assigns. Equality, hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Renewal information of a load balancer TLS certificate.
 */
class LoadBalancerTlsCertificateRenewalSummary private constructor(builder: Builder) {
    /**
     * The domain validation options of the certificate.
     */
    val domainValidationOptions: List<LoadBalancerTlsCertificateDomainValidationOption>? = builder.domainValidationOptions
    /**
     * The renewal status of the certificate.
     */
    val renewalStatus: LoadBalancerTlsCertificateRenewalStatus? = builder.renewalStatus

    companion object {
        operator fun invoke(block: Builder.() -> Unit): LoadBalancerTlsCertificateRenewalSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoadBalancerTlsCertificateRenewalSummary(")
        append("domainValidationOptions=$domainValidationOptions,")
        append("renewalStatus=$renewalStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a summary with both fields null hashes to 0. Otherwise the
        // result is 31 times the options hash plus the status hash.
        var result = domainValidationOptions?.hashCode() ?: 0
        result = 31 * result + (renewalStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means only another
        // LoadBalancerTlsCertificateRenewalSummary can be equal.
        if (other == null || this::class != other::class) return false

        other as LoadBalancerTlsCertificateRenewalSummary

        // List equality compares elements in order, so the same options in a different order are
        // unequal.
        if (domainValidationOptions != other.domainValidationOptions) return false
        if (renewalStatus != other.renewalStatus) return false

        return true
    }

    /**
     * Because copy is inline and public, the internal Builder constructor and build it calls must
     * carry PublishedApi.
     */
    inline fun copy(block: Builder.() -> Unit = {}): LoadBalancerTlsCertificateRenewalSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainValidationOptions: List<LoadBalancerTlsCertificateDomainValidationOption>? = null
        var renewalStatus: LoadBalancerTlsCertificateRenewalStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LoadBalancerTlsCertificateRenewalSummary) : this() {
            // The builder receives the same list reference the source instance holds.
            this.domainValidationOptions = x.domainValidationOptions
            this.renewalStatus = x.renewalStatus
        }

        @PublishedApi
        internal fun build(): LoadBalancerTlsCertificateRenewalSummary = LoadBalancerTlsCertificateRenewalSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
