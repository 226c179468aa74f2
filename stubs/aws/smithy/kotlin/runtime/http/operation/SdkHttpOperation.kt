// Stand-in runtime (stubs/): one operation of a client (its serializer, deserializer, name and
// endpoint) and the round trip that sends it.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** The older serializer form. */
public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

/** The older deserializer form: it reads the body itself. */
public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}

public interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** The newer deserializer form: it is handed the body already read. */
public interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public class SdkHttpOperation<I, O> private constructor(builder: Builder<I, O>) {
    public val operationName: String = requireNotNull(builder.operationName)
    internal val headers: Map<String, String> = builder.headers.toMap()
    internal val endpoint: (I) -> String = requireNotNull(builder.endpoint)
    internal val serialize: suspend (ExecutionContext, I) -> HttpRequestBuilder = requireNotNull(builder.serialize)
    internal val deserialize: suspend (ExecutionContext, HttpCall) -> O = requireNotNull(builder.deserialize)

    public class Builder<I, O> {
        public var operationName: String? = null
        public val headers: MutableMap<String, String> = mutableMapOf()

        /** The base URL that a request goes to. */
        public var endpoint: ((I) -> String)? = null
        internal var serialize: (suspend (ExecutionContext, I) -> HttpRequestBuilder)? = null
        internal var deserialize: (suspend (ExecutionContext, HttpCall) -> O)? = null

        public fun serializeWith(serializer: HttpSerialize<I>) {
            serialize = serializer::serialize
        }

        public fun serializeWith(serializer: HttpSerializer.NonStreaming<I>) {
            serialize = { context, input -> serializer.serialize(context, input) }
        }

        public fun deserializeWith(deserializer: HttpDeserialize<O>) {
            deserialize = deserializer::deserialize
        }

        public fun deserializeWith(deserializer: HttpDeserializer.NonStreaming<O>) {
            deserialize = { context, call -> deserializer.deserialize(context, call, call.response.body.readAll()) }
        }
    }

    public companion object {
        public fun <I, O> build(block: Builder<I, O>.() -> Unit): SdkHttpOperation<I, O> = SdkHttpOperation(Builder<I, O>().apply(block))
    }
}

/** Serializes [input], sends it through [client] and deserializes the answer. */
public suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    // Unlike the runtime's roundTrip, this runs no retries, signing or interceptors. It serializes
    // the input, lays the operation's headers over the serializer's, sends one request and hands
    // the answer to the deserializer.
    val context = ExecutionContext()
    val builder = serialize(context, input)
    headers.forEach { (name, value) -> builder.headers[name] = value }
    val call = client.call(builder.build(endpoint(input)))
    return deserialize(context, call)
}
