package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see GetActiveNamesResponse$Companion.invoke
 */
class GetActiveNamesResponse private constructor(builder: Builder) {
    /**
     * The list of active names returned by the get active names request.
     */
    val activeNames: List<String>? = builder.activeNames
    /**
     * A token used for advancing to the next page of results from your get active names request.
     */
    val nextPageToken: String? = builder.nextPageToken

    companion object {
        /**
         * Any field the block leaves unset stays null, so an empty block gives a response with
         * both properties null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): GetActiveNamesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetActiveNamesResponse(")
        append("activeNames=$activeNames,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * A null field counts as 0, so with both fields null the hash is 0. This matches equals, which
     * treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = activeNames?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetActiveNamesResponse

        if (activeNames != other.activeNames) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    /**
     * The builder starts from this object's values and the block overrides them. The new object
     * holds the same list reference, not a duplicate.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetActiveNamesResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The list of active names returned by the get active names request.
         */
        var activeNames: List<String>? = null
        /**
         * A token used for advancing to the next page of results from your get active names request.
         */
        var nextPageToken: String? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetActiveNamesResponse) : this() {
            this.activeNames = x.activeNames
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetActiveNamesResponse = GetActiveNamesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
