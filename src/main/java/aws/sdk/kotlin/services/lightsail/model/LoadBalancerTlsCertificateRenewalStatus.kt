/*
 * Maps the renewal-status strings used on the wire to singleton objects and back, keeping the wire
 * string in value and the Kotlin-style name in toString. fromValue is the way in from a raw
 * string. Any string it does not recognise becomes an SdkUnknown carrying that string, so parsing
 * never fails. values() lists only the four named statuses and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

sealed class LoadBalancerTlsCertificateRenewalStatus {
    abstract val value: String

    object Failed : LoadBalancerTlsCertificateRenewalStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    object PendingAutoRenewal : LoadBalancerTlsCertificateRenewalStatus() {
        override val value: String = "PENDING_AUTO_RENEWAL"
        override fun toString(): String = "PendingAutoRenewal"
    }

    object PendingValidation : LoadBalancerTlsCertificateRenewalStatus() {
        override val value: String = "PENDING_VALIDATION"
        override fun toString(): String = "PendingValidation"
    }

    object Success : LoadBalancerTlsCertificateRenewalStatus() {
        override val value: String = "SUCCESS"
        override fun toString(): String = "Success"
    }

    /**
     * A renewal status value not known to this SDK version.
     */
    data class SdkUnknown(override val value: String) : LoadBalancerTlsCertificateRenewalStatus() {
        /**
         * Because SdkUnknown is a data class, two instances holding the same raw string are equal.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<LoadBalancerTlsCertificateRenewalStatus> = listOf(
            Failed,
            PendingAutoRenewal,
            PendingValidation,
            Success,
        )

        /**
         * Matching is exact and case-sensitive. For example, "SUCCESS" returns Success, while
         * "success" or "EXPIRED" returns SdkUnknown holding that same string.
         */
        fun fromValue(value: String): LoadBalancerTlsCertificateRenewalStatus = when (value) {
            "FAILED" -> Failed
            "PENDING_AUTO_RENEWAL" -> PendingAutoRenewal
            "PENDING_VALIDATION" -> PendingValidation
            "SUCCESS" -> Success
            else -> SdkUnknown(value)
        }

        /**
         * The list returned here is the same one built once in the companion.
         */
        fun values(): List<LoadBalancerTlsCertificateRenewalStatus> = values
    }
}
