/*
 * Maps wire strings for a minimum TLS protocol setting to a closed set of singleton objects, with
 * SdkUnknown carrying any other string, so fromValue(x).value always gives back x. fromValue
 * matches the exact string and is case-sensitive, and values() returns only the four known
 * singletons, never an SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

sealed class ViewerMinimumTlsProtocolVersionEnum {
    abstract val value: String
    object TlsV11_2016 : ViewerMinimumTlsProtocolVersionEnum() {
        override val value: kotlin.String = "TLSv1.1_2016"
        /**
         * toString gives the object's name while value holds the wire string, so the two differ,
         * for example TlsV11_2016 against TLSv1.1_2016.
         */
        override fun toString(): String = "TlsV11_2016"
    }
    object TlsV12_2018 : ViewerMinimumTlsProtocolVersionEnum() {
        override val value: kotlin.String = "TLSv1.2_2018"
        override fun toString(): String = "TlsV12_2018"
    }
    object TlsV12_2019 : ViewerMinimumTlsProtocolVersionEnum() {
        override val value: kotlin.String = "TLSv1.2_2019"
        override fun toString(): String = "TlsV12_2019"
    }
    object TlsV12_2021 : ViewerMinimumTlsProtocolVersionEnum() {
        override val value: kotlin.String = "TLSv1.2_2021"
        override fun toString(): String = "TlsV12_2021"
    }
    data class SdkUnknown(override val value: String) : ViewerMinimumTlsProtocolVersionEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ViewerMinimumTlsProtocolVersionEnum> = listOf(TlsV11_2016, TlsV12_2018, TlsV12_2019, TlsV12_2021)

        fun fromValue(value: String): ViewerMinimumTlsProtocolVersionEnum = when(value) {
            "TLSv1.1_2016" -> TlsV11_2016
            "TLSv1.2_2018" -> TlsV12_2018
            "TLSv1.2_2019" -> TlsV12_2019
            "TLSv1.2_2021" -> TlsV12_2021
            else -> SdkUnknown(value)
        }

         fun values(): List<ViewerMinimumTlsProtocolVersionEnum> = values
    }
}
