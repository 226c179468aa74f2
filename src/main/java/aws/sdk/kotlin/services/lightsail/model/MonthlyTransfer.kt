/*
 * Wraps one nullable Int, the monthly allocation in GB, in an immutable value. It is built the
 * same way as the other models: invoke runs a lambda on an empty Builder, copy runs it on a
 * Builder pre-filled from an existing instance, and build() passes the builder to the private
 * constructor. Equality, hashing and the printed form all depend on that single field.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the monthly data transfer in and out of your virtual private server (or instance).
 */
public class MonthlyTransfer private constructor(builder: Builder) {
    /**
     * The amount allocated per month (in GB).
     */
    public val gbPerMonthAllocated: kotlin.Int? = builder.gbPerMonthAllocated

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer = aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MonthlyTransfer(")
        append("gbPerMonthAllocated=$gbPerMonthAllocated")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the Int itself, with null mapped to 0. For example, 100 hashes to 100. Null
        // and 0 therefore share a hash, but equals still tells them apart.
        var result = gbPerMonthAllocated ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonthlyTransfer

        // Compares the boxed nullable Ints by value, so null equals only null.
        if (gbPerMonthAllocated != other.gbPerMonthAllocated) return false

        return true
    }

    /**
     * An empty block yields an equal but separate instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The amount allocated per month (in GB).
         */
        public var gbPerMonthAllocated: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer) : this() {
            // Carries the existing value into the new builder so copy keeps it unless the block
            // overwrites it.
            this.gbPerMonthAllocated = x.gbPerMonthAllocated
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer = aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer(this)

        // Leaves the builder as is and returns it.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.MonthlyTransfer.Builder {
            
            return this
        }
    }
}
