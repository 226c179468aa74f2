package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that describes the access rules of the bucket.
 */
public class AccessRules private constructor(builder: Builder) {
    /**
     * A Boolean value that indicates whether public objects are allowed to
     * override the read access permission specified by the `getObject` parameter.
     */
    public val allowPublicOverrides: Boolean? = builder.allowPublicOverrides

    /**
     * Specifies the anonymous access to all objects in a bucket. Use one of
     * the following values to specify an access rule:
     *  - `public`
     *  - `private`
     */
    public val getObject: AccessType? = builder.getObject

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessRules = Builder().apply(block).build()
    }

    /**
     * The output shows the AccessType name, not its wire value.
     */
    override fun toString(): String = buildString {
        append("AccessRules(")
        append("allowPublicOverrides=$allowPublicOverrides,")
        append("getObject=$getObject")
        append(")")
    }

    /**
     * A null flag hashes as 0, which keeps it apart from both true and false.
     */
    override fun hashCode(): Int {
        var result = allowPublicOverrides?.hashCode() ?: 0
        result = 31 * result + (getObject?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessRules

        // A null flag is not equal to false, so an unset rule differs from an explicit false.
        if (allowPublicOverrides != other.allowPublicOverrides) return false
        if (getObject != other.getObject) return false

        return true
    }

    /**
     * Fields not set in the block keep this object's values. This object itself is left as it is.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccessRules = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A Boolean value that indicates whether public objects are allowed to
         * override the read access permission specified by the `getObject` parameter.
         */
        public var allowPublicOverrides: Boolean? = null

        /**
         * Specifies the anonymous access to all objects in a bucket. Use one of
         * the following values to specify an access rule:
         *  - `public`
         *  - `private`
         */
        public var getObject: AccessType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessRules) : this() {
            this.allowPublicOverrides = x.allowPublicOverrides
            this.getObject = x.getObject
        }

        @PublishedApi
        internal fun build(): AccessRules = AccessRules(this)

        // This returns the builder as it is, and both fields may stay null.
        internal fun correctErrors(): Builder = this
    }
}
