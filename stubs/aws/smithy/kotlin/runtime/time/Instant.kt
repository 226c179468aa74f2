// Stand-in runtime (stubs/): a point in time, wrapping java.time.Instant; the wire carries it as
// epoch seconds.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    /** Seconds since the epoch, with the fraction of a second after the point. */
    public fun toEpochSecondsDecimal(): BigDecimal =
        BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros()

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun now(): Instant = Instant(java.time.Instant.now())

        public fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        /** Reads a decimal count of seconds such as "1700000000.5". */
        public fun fromEpochSeconds(seconds: String): Instant = fromEpochSeconds(BigDecimal(seconds))

        public fun fromEpochSeconds(seconds: BigDecimal): Instant {
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toInt()
            return fromEpochSeconds(whole.longValueExact(), nanos)
        }
    }
}

public enum class TimestampFormat { EPOCH_SECONDS }
