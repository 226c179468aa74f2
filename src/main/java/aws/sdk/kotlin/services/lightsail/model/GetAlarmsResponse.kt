package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see GetAlarmsResponse$Companion.invoke
 */
class GetAlarmsResponse private constructor(builder: Builder) {
    /**
     * An array of objects describing the alarms.
     */
    val alarms: List<Alarm>? = builder.alarms
    /**
     * The token to advance to the next page of alarms.
     * 
     * To get a page token, perform an initial GetAlarms request. If your results are paginated, the response will return a next page token that you can specify as the page token in a subsequent request.
     */
    val nextPageToken: String? = builder.nextPageToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetAlarmsResponse = Builder().apply(block).build()
    }

    /**
     * The list prints through its own toString, so each Alarm appears in that class's format.
     */
    override fun toString(): String = buildString {
        append("GetAlarmsResponse(")
        append("alarms=$alarms,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    /**
     * A null list hashes as 0 and an empty list as 1, and equals also tells them apart.
     */
    override fun hashCode(): Int {
        var result = alarms?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAlarmsResponse

        // List equality is element by element and depends on order, using Alarm's equals.
        if (alarms != other.alarms) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetAlarmsResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * An array of objects describing the alarms.
         */
        var alarms: List<Alarm>? = null
        /**
         * The token to advance to the next page of alarms.
         * 
         * To get a page token, perform an initial GetAlarms request. If your results are paginated, the response will return a next page token that you can specify as the page token in a subsequent request.
         */
        var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAlarmsResponse) : this() {
            // The copy holds the same list instance as the source.
            this.alarms = x.alarms
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetAlarmsResponse = GetAlarmsResponse(this)

        // No field needs adjusting, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
