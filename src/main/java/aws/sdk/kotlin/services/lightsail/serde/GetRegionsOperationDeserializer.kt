/*
 * Turns a GetRegions HTTP response into a GetRegionsResponse, or throws a typed Lightsail
 * exception. The deserializer class checks the status first: on success it fills a response
 * builder from the JSON body, and on failure it hands off to the error function, which never
 * returns. The error function reads the error code from the payload and picks the matching
 * exception deserializer. The body function walks the JSON object field by field and keeps only
 * the regions list.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRegionsResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.sdk.kotlin.services.lightsail.model.Region
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetRegionsOperationDeserializer : HttpDeserializer.NonStreaming<GetRegionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRegionsResponse {
        val response = call.response
        // Because throwGetRegionsError returns Nothing, a non-success status never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) throwGetRegionsError(context, call, payload)
        val builder = GetRegionsResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors still runs before build.
        payload?.let { deserializeGetRegionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetRegionsError(context: ExecutionContext, originalCall: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response with the payload attached; this copy is what the per-code
    // deserializers and the parse-failure metadata receive.
    val wrappedResponse = originalCall.response.withPayload(payload)
    val call = originalCall.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LightsailException wrapping the cause is
    // thrown, with metadata set and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(originalCall.response.headers, payload)
    } catch (ex: Exception) {
        val err = LightsailException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(call.response, null)
        throw err
    }

    // For example, the code "NotFoundException" goes to NotFoundExceptionDeserializer. Any code
    // not listed, including a null one, yields a base LightsailException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, call, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, call, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, call, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, call, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, call, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, call, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Metadata comes from the wrapped response and the parsed error details, so every branch above
    // gets the same metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetRegionsOperationBody(builder: GetRegionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null; any key other than "regions" is
        // skipped, so extra fields in the response do not cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each "regions" key assigns a new list, so if the key appears twice the later
                // list replaces the earlier one.
                REGIONS_DESCRIPTOR.index -> builder.regions =
                    deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                        val col0 = ArrayList<Region>()
                        while (hasNextElement()) {
                            // Only non-null elements are parsed as Region documents, so a JSON
                            // array [r1, null, r2] yields a list of two regions.
                            if (nextHasValue()) {
                                val el0 = deserializeRegionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null elements are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
