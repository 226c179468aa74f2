/*
 * Turns a JSON error body into a ServiceException. The deserialize entry point makes an empty
 * builder and lets deserializeServiceExceptionError fill it when a payload exists. It then calls
 * correctErrors and builds. The parser matches each JSON key against four string descriptors by
 * index and skips any other key, so unknown members do not end the read.
 */
package aws.sdk.kotlin.services.lightsail.serde

import aws.sdk.kotlin.services.lightsail.model.ServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServiceExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceException {
        val builder = ServiceException.Builder()
        // A null payload leaves every field unset, and the exception is still built and returned.
        if (payload != null) {
            deserializeServiceExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller decides when to build. A
 * repeated key overwrites the earlier value: two message keys leave the second.
 */
internal fun deserializeServiceExceptionError(builder: ServiceException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val DOCS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("docs"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tip"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(DOCS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, and that is the loop's only
        // exit. skipValue consumes the value of any unlisted key so the next call lands on the
        // following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                DOCS_DESCRIPTOR.index -> builder.docs = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TIP_DESCRIPTOR.index -> builder.tip = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
