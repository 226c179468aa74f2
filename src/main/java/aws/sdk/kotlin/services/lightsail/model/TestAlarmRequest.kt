/*
 * Names an alarm and the AlarmState to test it with. Both are optional and are fixed once the
 * companion invoke has run its builder block.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Tests an alarm by putting it in the state given.
 */
public class TestAlarmRequest private constructor(builder: Builder) {
    public val alarmName: String? = builder.alarmName
    /**
     * The state stays null unless the block assigns it, because build sets no default.
     */
    public val state: AlarmState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestAlarmRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmName: String? = null
        public var state: AlarmState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestAlarmRequest = TestAlarmRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
