/*
 * Defines the exception for input that breaks a field's validation rules. Only builder.message
 * reaches LightsailException as the throwable's message, while code, docs and tip stay in their
 * own fields. The init block runs on every construction and tags the error metadata as a Client
 * error.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lightsail throws this exception when user input does not conform to the validation rules of an input field.
 */
public class InvalidInputException private constructor(builder: Builder) : LightsailException(builder.message) {
    public val code: kotlin.String? = builder.code
    public val docs: kotlin.String? = builder.docs
    public val tip: kotlin.String? = builder.tip

    public companion object {
        /**
         * Inline, so this body is copied into callers, which is why the Builder constructor and
         * build carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidInputException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null
        public var docs: kotlin.String? = null
        public var message: kotlin.String? = null
        public var tip: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidInputException = InvalidInputException(this)

        internal fun correctErrors(): Builder = this
    }

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
