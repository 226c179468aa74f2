package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the state of the name servers update made to an Amazon Lightsail DNS zone.
 */
public class NameServersUpdateState private constructor(builder: Builder) {
    /**
     * The status code for the name servers update. Following are the possible values: Started
     * 
     * Succeeded
     * 
     * Pending
     * 
     * Failed
     */
    public val code: aws.sdk.kotlin.services.lightsail.model.NameServersUpdateStateCode? = builder.code

    /**
     * The message that describes the state of the name servers update.
     */
    public val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Both code and message stay null unless the block sets them.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState = aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NameServersUpdateState(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two field hashes as 31 * hash(code) + hash(message), where null counts as
        // 0.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NameServersUpdateState

        // Known codes are singleton objects. SdkUnknown is a data class and compares by its
        // string, so two unknown codes carrying the same text are equal.
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so only the fields the block assigns differ.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The status code for the name servers update. Following are the possible values: Started
         * 
         * Succeeded
         * 
         * Pending
         * 
         * Failed
         */
        public var code: aws.sdk.kotlin.services.lightsail.model.NameServersUpdateStateCode? = null

        /**
         * The message that describes the state of the name servers update.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState = aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState(this)

        // Performs no correction and returns the same builder.
        internal fun correctErrors(): aws.sdk.kotlin.services.lightsail.model.NameServersUpdateState.Builder {
            
            return this
        }
    }
}
