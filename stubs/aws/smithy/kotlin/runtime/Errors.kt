// Stand-in runtime (stubs/): a small replacement, written from its callers, for the runtime that
// the client's files import. This file: the DSL marker and the service error base with its metadata.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/** A typed key into [MutableAttributes]. */
public class AttributeKey<T : Any>(public val name: String)

public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known of a failed call: its error type, code, message and the response that carried it. */
public class ServiceErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** An error that the service answered with. */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
