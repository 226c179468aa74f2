package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @see GetAlarmsRequest$Companion.invoke
 */
class GetAlarmsRequest private constructor(builder: Builder) {
    /**
     * The name of the alarm.
     * 
     * Specify an alarm name to return information about a specific alarm.
     */
    val alarmName: String? = builder.alarmName
    /**
     * The name of the Lightsail resource being monitored by the alarm.
     */
    val monitoredResourceName: String? = builder.monitoredResourceName
    /**
     * The token to advance to the next page of alarms.
     * 
     * To get a page token, perform an initial GetAlarms request. If your results are paginated, the response will return a next page token that you enter here.
     */
    val pageToken: String? = builder.pageToken

    /**
     * All three properties are optional, and any the block does not set stays null.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetAlarmsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAlarmsRequest(")
        append("alarmName=$alarmName,")
        append("monitoredResourceName=$monitoredResourceName,")
        append("pageToken=$pageToken")
        append(")")
    }

    /**
     * Fields fold in declaration order with multiplier 31, and null counts as 0. With only
     * alarmName = "a" the hash is "a".hashCode() * 961. With only monitoredResourceName = "a" it
     * is "a".hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result = alarmName?.hashCode() ?: 0
        result = 31 * result + (monitoredResourceName?.hashCode() ?: 0)
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        return result
    }

    /**
     * The classes must match exactly, and all three strings must be equal, with null equal only to
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAlarmsRequest

        if (alarmName != other.alarmName) return false
        if (monitoredResourceName != other.monitoredResourceName) return false
        if (pageToken != other.pageToken) return false

        return true
    }

    /**
     * A block that sets only pageToken keeps alarmName and monitoredResourceName, so a later page
     * is requested with the same filters.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAlarmsRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The name of the alarm.
         * 
         * Specify an alarm name to return information about a specific alarm.
         */
        var alarmName: String? = null
        /**
         * The name of the Lightsail resource being monitored by the alarm.
         */
        var monitoredResourceName: String? = null
        /**
         * The token to advance to the next page of alarms.
         * 
         * To get a page token, perform an initial GetAlarms request. If your results are paginated, the response will return a next page token that you enter here.
         */
        var pageToken: String? = null

        @PublishedApi
        internal constructor()

        // Each property is carried over here so that copy starts from current values. A property
        // left out of this list would silently reset to null.
        @PublishedApi
        internal constructor(x: GetAlarmsRequest) : this() {
            this.alarmName = x.alarmName
            this.monitoredResourceName = x.monitoredResourceName
            this.pageToken = x.pageToken
        }

        @PublishedApi
        internal fun build(): GetAlarmsRequest = GetAlarmsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
