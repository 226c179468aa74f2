/*
 * Reads one JSON object into a BucketCorsRule by filling a builder field by field and then
 * building it. Six field descriptors tie each JSON key to an index, and the object descriptor
 * groups them so the struct reader can report which field comes next. The loop dispatches on that
 * index. The four string-list fields share one element-reading pattern, while the id and
 * maxAgeSeconds fields are read directly as scalars. Once the object is exhausted, the builder is
 * corrected and built, in that order.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.BucketCorsRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at a JSON object holding one CORS rule, and returns
 * the built rule.
 */
internal fun deserializeBucketCorsRuleDocument(deserializer: Deserializer): BucketCorsRule {
    val builder = BucketCorsRule.Builder()
    val ALLOWEDHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedHeaders"))
        val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedMethods"))
        val ALLOWEDORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedOrigins"))
        val EXPOSEHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exposeHeaders"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val MAXAGESECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAgeSeconds"))
        // The when below compares against each descriptor's index, so a key only gets a branch if
        // its descriptor is registered here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ALLOWEDHEADERS_DESCRIPTOR)
            field(ALLOWEDMETHODS_DESCRIPTOR)
            field(ALLOWEDORIGINS_DESCRIPTOR)
            field(EXPOSEHEADERS_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(MAXAGESECONDS_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A recognized key yields its descriptor's index, and null means the object has no
            // more fields. Any other index goes to skipValue, so an unknown key is consumed and
            // ignored rather than derailing the parse.
            when(findNextFieldIndex()) {
                // If a key appears twice, the later value replaces the earlier one in the builder.
                ALLOWEDHEADERS_DESCRIPTOR.index -> builder.allowedHeaders =
                    deserializer.deserializeList(ALLOWEDHEADERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            // A null element still has to be consumed by deserializeNull to move
                            // past it, and continue then skips the add. So ["GET", null, "PUT"]
                            // becomes [GET, PUT].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        // The last expression is the value of the lambda. An empty JSON array
                        // therefore sets an empty list rather than leaving the field unset.
                        col0
                    }
                ALLOWEDMETHODS_DESCRIPTOR.index -> builder.allowedMethods =
                    deserializer.deserializeList(ALLOWEDMETHODS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                ALLOWEDORIGINS_DESCRIPTOR.index -> builder.allowedOrigins =
                    deserializer.deserializeList(ALLOWEDORIGINS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                EXPOSEHEADERS_DESCRIPTOR.index -> builder.exposeHeaders =
                    deserializer.deserializeList(EXPOSEHEADERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A field missing from the JSON is never assigned, so the builder keeps whatever
                // default it already had.
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MAXAGESECONDS_DESCRIPTOR.index -> builder.maxAgeSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the full set of assigned values before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
