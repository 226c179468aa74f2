/*
 * Maps the text of a port source type to a typed value. fromValue returns the Default object only
 * for the exact string "DEFAULT" and wraps any other text, such as "default", unchanged in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * Which ports an instance made from a stack opens.
 */
public sealed class PortInfoSourceType {
    public abstract val value: kotlin.String

    public object Default : PortInfoSourceType() {
        override val value: kotlin.String = "DEFAULT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PortInfoSourceType()

    public companion object {
        public fun fromValue(value: kotlin.String): PortInfoSourceType = when (value) {
            "DEFAULT" -> Default
            else -> SdkUnknown(value)
        }
    }
}
