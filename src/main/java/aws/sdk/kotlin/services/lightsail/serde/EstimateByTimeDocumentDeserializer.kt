/*
 * Reads a JSON object into an EstimateByTime by matching each key to a field descriptor, setting
 * the matching builder property, and returning the built value. Currency and pricingUnit arrive as
 * strings and are converted to enums. TimePeriod is a nested object read by
 * deserializeTimePeriodDocument from the same stream, and unit and usageCost are doubles.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.Currency
import aws.sdk.kotlin.services.lightsail.model.EstimateByTime
import aws.sdk.kotlin.services.lightsail.model.PricingUnit
import aws.sdk.kotlin.services.lightsail.transform.deserializeTimePeriodDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEstimateByTimeDocument(deserializer: Deserializer): EstimateByTime {
    val builder = EstimateByTime.Builder()
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("currency"))
    val PRICINGUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pricingUnit"))
    val TIMEPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timePeriod"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("unit"))
    val USAGECOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("usageCost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENCY_DESCRIPTOR)
        field(PRICINGUNIT_DESCRIPTOR)
        field(TIMEPERIOD_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(USAGECOST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can arrive in any order. Each pass reads one key, and a null index means the object
        // has no keys left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CURRENCY_DESCRIPTOR.index -> builder.currency = deserializeString().let { Currency.fromValue(it) }
                PRICINGUNIT_DESCRIPTOR.index -> builder.pricingUnit = deserializeString().let { PricingUnit.fromValue(it) }
                // The outer deserializer is passed in so the nested object is consumed from the
                // current position before the loop reads the next key.
                TIMEPERIOD_DESCRIPTOR.index -> builder.timePeriod = deserializeTimePeriodDocument(deserializer)
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeDouble()
                USAGECOST_DESCRIPTOR.index -> builder.usageCost = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs on every path, including an empty JSON object, before the builder is turned into
    // the result.
    builder.correctErrors()
    return builder.build()
}
