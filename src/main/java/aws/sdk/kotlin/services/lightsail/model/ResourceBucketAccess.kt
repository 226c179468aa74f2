/*
 * Maps access strings to a sealed type. fromValue returns the Allow object only for the exact
 * lowercase string allow, and any other input, such as Allow, becomes an SdkUnknown carrying that
 * string.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The access a resource is given to a bucket.
 */
public sealed class ResourceBucketAccess {
    public abstract val value: kotlin.String

    public object Allow : ResourceBucketAccess() {
        override val value: kotlin.String = "allow"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceBucketAccess()

    public companion object {
        public fun fromValue(value: kotlin.String): ResourceBucketAccess = when (value) {
            "allow" -> Allow
            else -> SdkUnknown(value)
        }
    }
}
