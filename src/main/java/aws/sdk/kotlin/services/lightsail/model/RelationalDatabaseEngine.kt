/*
 * Wraps an engine name string. fromValue has no named cases, so every input becomes SdkUnknown
 * holding the exact string, and value returns that string unchanged.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The engine of a database.
 */
public sealed class RelationalDatabaseEngine {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RelationalDatabaseEngine()

    public companion object {
        public fun fromValue(value: kotlin.String): RelationalDatabaseEngine = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
