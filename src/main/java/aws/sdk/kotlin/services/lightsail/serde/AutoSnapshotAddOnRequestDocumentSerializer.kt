/*
 * Writes the auto-snapshot add-on settings, a single optional time of day, as a JSON object;
 * serializeAddOnRequestDocument passes it in for its nested field.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.AutoSnapshotAddOnRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutoSnapshotAddOnRequestDocument(serializer: Serializer, input: AutoSnapshotAddOnRequest) {
    val SNAPSHOTTIMEOFDAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotTimeOfDay"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNAPSHOTTIMEOFDAY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If the time is null, the object is written with no fields.
        input.snapshotTimeOfDay?.let { field(SNAPSHOTTIMEOFDAY_DESCRIPTOR, it) }
    }
}
