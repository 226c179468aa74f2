/*
 * Turns a GetDisks HTTP response either into a thrown LightsailException or into the fields of a
 * GetDisksResponse.Builder. throwGetDisksError handles non-success calls: it parses the error
 * code, dispatches to a deserializer for that code, attaches metadata and throws.
 * deserializeGetDisksOperationBody handles success bodies: it reads the disks list and
 * nextPageToken. GetDisksOperationDeserializer calls exactly one of them, depending on the status.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Disk
import aws.sdk.kotlin.services.lightsail.model.GetDisksResponse
import aws.sdk.kotlin.services.lightsail.model.LightsailException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared Nothing, so control never returns to GetDisksOperationDeserializer after the call.
 */
internal fun throwGetDisksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already-read payload into the response so the code-specific deserializers and the
    // metadata step can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Pulls the code and message from the headers and payload; a malformed error body throws
        // and is caught below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Wraps the parse failure as the cause and attaches response metadata with null details,
        // because no code was recovered.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Exact string match on the code: for example "AccessDeniedException" selects
    // AccessDeniedExceptionDeserializer, and any code not listed falls back to a base
    // LightsailException holding only the message.
    val ex: LightsailException = when (errorDetails.code) {
        "RegionSetupInProgressException" -> RegionSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountSetupInProgressException" -> AccountSetupInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationFailureException" -> OperationFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthenticatedException" -> UnauthenticatedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LightsailException(errorDetails.message)
    }
    // Applied to whichever exception was chosen, so even the fallback carries the parsed error
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDisksOperationBody(builder: GetDisksResponse.Builder, payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    // Descriptor indexes follow their order in OBJ_DESCRIPTOR, and the when in the loop below
    // compares against them.
    val DISKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("disks"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the end of the object; keys not described,
    // such as a new service field, reach skipValue rather than failing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each occurrence of the key replaces builder.disks with a freshly built list
                // rather than appending to it.
                DISKS_DESCRIPTOR.index -> builder.disks =
                    deserializer.deserializeList(DISKS_DESCRIPTOR) {
                        val col0 = mutableListOf<Disk>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                // Uses the same deserializer instance, so the Disk parse consumes
                                // exactly one element before the next hasNextElement check.
                                col0.add(deserializeDiskDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        // An empty array gives an empty list, not null; [d1, null, d2] gives two
                        // disks.
                        col0
                    }
                // Stays null when the key is absent, which leaves no next page token on the
                // response.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
