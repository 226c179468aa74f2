/*
 * Defines a request type with no properties. The companion invoke configures a new Builder with
 * the caller's block, and build passes it to the private constructor. Because nothing is stored,
 * equals and hashCode compare only the runtime class.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class DownloadDefaultKeyPairRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DownloadDefaultKeyPairRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DownloadDefaultKeyPairRequest(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DownloadDefaultKeyPairRequest

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        /**
         * This copy constructor only delegates to the no-argument one. The source instance is
         * ignored because there are no fields to carry over.
         */
        @PublishedApi
        internal constructor(x: DownloadDefaultKeyPairRequest) : this()

        @PublishedApi
        internal fun build(): DownloadDefaultKeyPairRequest = DownloadDefaultKeyPairRequest(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
