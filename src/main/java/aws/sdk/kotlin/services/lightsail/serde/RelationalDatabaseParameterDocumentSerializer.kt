/*
 * Writes a RelationalDatabaseParameter into a caller-supplied serializer as one JSON object with
 * up to eight keys. Each key is declared by a descriptor and registered in OBJ_DESCRIPTOR before
 * the struct is written.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.RelationalDatabaseParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRelationalDatabaseParameterDocument(serializer: Serializer, input: RelationalDatabaseParameter) {
    // allowedValues is declared as a String kind, so it is written as one JSON string rather than
    // an array.
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("allowedValues"))
    val APPLYMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applyMethod"))
    val APPLYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applyType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // isModifiable is the only Boolean descriptor here; every other field is a String.
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isModifiable"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(APPLYMETHOD_DESCRIPTOR)
        field(APPLYTYPE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
    }
    // Every property is optional and a null one is left out. A parameter with only parameterName
    // set produces an object with that single key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowedValues?.let { field(ALLOWEDVALUES_DESCRIPTOR, it) }
        input.applyMethod?.let { field(APPLYMETHOD_DESCRIPTOR, it) }
        input.applyType?.let { field(APPLYTYPE_DESCRIPTOR, it) }
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A false isModifiable is still written, since only null skips a field.
        input.isModifiable?.let { field(ISMODIFIABLE_DESCRIPTOR, it) }
        input.parameterName?.let { field(PARAMETERNAME_DESCRIPTOR, it) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
    }
}
