/*
 * Encodes a GetRelationalDatabaseEventsRequest as a JSON object with up to three keys, writing
 * each key only when the matching input property is non-null.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.GetRelationalDatabaseEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRelationalDatabaseEventsOperationBody(context: ExecutionContext, input: GetRelationalDatabaseEventsRequest): ByteArray {
    val serializer = JsonSerializer()

    val DURATIONINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationInMinutes"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageToken"))
    val RELATIONALDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationalDatabaseName"))

    // The descriptors are rebuilt on every call and only give the struct writer the JSON key names
    // and value kinds.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINMINUTES_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(RELATIONALDATABASENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null. With only
        // relationalDatabaseName set, the output holds that single key, and with none set the
        // object has no keys.
        input.durationInMinutes?.also {
            field(DURATIONINMINUTES_DESCRIPTOR, it)
        }

        input.pageToken?.also {
            field(PAGETOKEN_DESCRIPTOR, it)
        }

        input.relationalDatabaseName?.also {
            field(RELATIONALDATABASENAME_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
