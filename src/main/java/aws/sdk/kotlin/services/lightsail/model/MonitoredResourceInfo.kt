/*
 * Holds an immutable, all-nullable record of one resource's ARN, name and resource type. Instances
 * are made only through Builder: the companion's invoke fills a fresh builder from a lambda, and
 * copy seeds a builder with an existing instance's fields before applying the lambda. In both
 * cases build() hands the builder to the private constructor, which reads each field once. equals,
 * hashCode and toString all use the same three fields, so two instances with equal values compare
 * and hash alike.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a monitored resource.
 */
public class MonitoredResourceInfo private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The name of the resource.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The Lightsail resource type (for example, Instance or StaticIp).
     */
    public val resourceType: aws.sdk.kotlin.services.lightsail.model.ResourceType? = builder.resourceType

    public companion object {
        /**
         * Enables the MonitoredResourceInfo { arn = "..." } syntax; any field the block leaves
         * unset stays null in the result.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo = aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonitoredResourceInfo(")
        append("arn=$arn,")
        append("name=$name,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the three fields with multiplier 31 and counts null as 0, so an instance with
        // every field null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely an instance check, before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as MonitoredResourceInfo

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; a block
     * overrides only the fields it assigns.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the resource.
         */
        public var arn: kotlin.String? = null

        /**
         * The name of the resource.
         */
        public var name: kotlin.String? = null

        /**
         * The Lightsail resource type (for example, Instance or StaticIp).
         */
        public var resourceType: aws.sdk.kotlin.services.lightsail.model.ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo) : this() {
            this.arn = x.arn
            this.name = x.name
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo = aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo(this)

        // Returns the builder unchanged; no field is adjusted or defaulted here.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.MonitoredResourceInfo.Builder {
            
            return this
        }
    }
}
