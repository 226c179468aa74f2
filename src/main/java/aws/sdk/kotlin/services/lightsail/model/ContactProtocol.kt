/*
 * Parses the wire text of a contact protocol: "Email" gives the shared Email object, while "email"
 * or any other text becomes SdkUnknown holding it.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The protocol of a contact method.
 */
public sealed class ContactProtocol {
    public abstract val value: kotlin.String

    public object Email : ContactProtocol() {
        override val value: kotlin.String = "Email"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ContactProtocol()

    public companion object {
        public fun fromValue(value: kotlin.String): ContactProtocol = when (value) {
            "Email" -> Email
            else -> SdkUnknown(value)
        }
    }
}
