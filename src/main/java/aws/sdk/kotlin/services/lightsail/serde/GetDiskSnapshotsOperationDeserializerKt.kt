/*
 * Turns a GetDiskSnapshots HTTP response into either a thrown LightsailException or the fields of
 * a GetDiskSnapshotsResponse.Builder. throwGetDiskSnapshotsError reads an error code from the
 * response, picks a matching per-code deserializer, attaches error metadata and throws.
 * deserializeGetDiskSnapshotsOperationBody walks the JSON object and sets diskSnapshots and
 * nextPageToken on the builder. The two functions share no state, and each reads only the payload
 * bytes it is handed.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.DiskSnapshot
import aws.sdk.kotlin.services.lightsail.model.GetDiskSnapshotsResponse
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
 * The Nothing return type means every path ends in a throw, so callers never continue past this
 * call.
 */
internal fun throwGetDiskSnapshotsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes already read, so the per-code deserializers
    // and the metadata step can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and the payload; any failure here is
        // caught below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the caller gets a generic LightsailException
        // wrapping the cause, with response metadata but null error details.
        throw LightsailException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Codes are matched as exact strings: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any unlisted code falls to else and yields a plain
    // LightsailException carrying only the message.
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
    // Runs after the choice, so matched and fallback exceptions alike carry the parsed code and
    // the response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDiskSnapshotsOperationBody(builder: GetDiskSnapshotsResponse.Builder, payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on every call; their order in OBJ_DESCRIPTOR gives the indexes the
    // when below matches against.
    val DISKSNAPSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("diskSnapshots"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKSNAPSHOTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
    }
    // Reads fields until findNextFieldIndex returns null at the end of the object; unknown keys
    // are skipped, so {"nextPageToken":"t","extra":1} sets only nextPageToken.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The parsed list replaces builder.diskSnapshots wholesale, so if the key appears
                // twice the last list wins.
                DISKSNAPSHOTS_DESCRIPTOR.index -> builder.diskSnapshots =
                    deserializer.deserializeList(DISKSNAPSHOTS_DESCRIPTOR) {
                        val col0 = mutableListOf<DiskSnapshot>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                // Shares the same deserializer, so each element parse advances the
                                // stream position for the next hasNextElement check.
                                col0.add(deserializeDiskSnapshotDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        // An empty JSON array yields an empty list, not null; [a, null, b] yields
                        // two snapshots.
                        col0
                    }
                // Left null on the builder when the key is absent.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
