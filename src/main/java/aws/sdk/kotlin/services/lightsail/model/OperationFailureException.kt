/*
 * Carries a Lightsail error with a code, docs, a tip and a message, and is built through the same
 * Builder, invoke and copy pattern as the model types. The message is handed to the
 * LightsailException constructor rather than kept as a field of this class, and is read back from
 * there. The init block marks every instance as a client-side error in its error metadata.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error has occurred.
 */
public class OperationFailureException private constructor(builder: Builder) : LightsailException(builder.message) {
    /**
     * Only these three values are stored here; message lives in the superclass.
     */
    public val code: kotlin.String? = builder.code
    public val docs: kotlin.String? = builder.docs
    public val tip: kotlin.String? = builder.tip

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lightsail.model.OperationFailureException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationFailureException(")
        append("code=$code,")
        append("docs=$docs,")
        append("message=$message,")
        append("tip=$tip")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (docs?.hashCode() ?: 0)
        // Here message is the superclass's value, and it takes part in hashing and in equals just
        // like the stored fields.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.lightsail.model.OperationFailureException

        if (code != other.code) return false
        if (docs != other.docs) return false
        if (message != other.message) return false
        if (tip != other.tip) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lightsail.model.OperationFailureException = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null
        public var docs: kotlin.String? = null
        public var message: kotlin.String? = null
        public var tip: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lightsail.model.OperationFailureException): this() {
            this.code = x.code
            this.docs = x.docs
            // Reads message back from the exception, so copy keeps the message unless the block
            // changes it.
            this.message = x.message
            this.tip = x.tip
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lightsail.model.OperationFailureException = OperationFailureException(this)
        internal fun correctErrors(): Builder = apply {
        }
    }

    /**
     * Runs after the superclass constructor, so sdkErrorMetadata already exists. It records the
     * error type as Client on each instance.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
