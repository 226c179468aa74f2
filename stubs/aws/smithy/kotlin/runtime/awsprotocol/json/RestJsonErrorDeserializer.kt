// Stand-in runtime (stubs/): reads the code and message of a JSON error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` or `code`;
     * only the part after `#` and before `:` is kept. The message comes from `message` or
     * `Message`. A body that is not JSON throws the parser's exception.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    if (token.isScalarValue && token != JsonToken.VALUE_NULL) fields[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"]
        return AwsErrorDetails(code?.substringAfter('#')?.substringBefore(':'), fields["message"] ?: fields["Message"])
    }
}
