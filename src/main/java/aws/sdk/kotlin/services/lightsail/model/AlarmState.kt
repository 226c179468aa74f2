/*
 * Turns the wire strings ALARM and OK into the Alarm and Ok objects. The match is exact and
 * case-sensitive, so ok becomes SdkUnknown("ok") rather than Ok.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The state of an alarm.
 */
public sealed class AlarmState {
    public abstract val value: kotlin.String

    public object Alarm : AlarmState() {
        override val value: kotlin.String = "ALARM"
    }

    public object Ok : AlarmState() {
        override val value: kotlin.String = "OK"
    }

    /**
     * This is a data class, so two unknowns are equal when their strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AlarmState()

    public companion object {
        public fun fromValue(value: kotlin.String): AlarmState = when (value) {
            "ALARM" -> Alarm
            "OK" -> Ok
            else -> SdkUnknown(value)
        }
    }
}
