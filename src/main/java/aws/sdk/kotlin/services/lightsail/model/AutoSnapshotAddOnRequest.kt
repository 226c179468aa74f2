/*
 * Carries the time of day for the automatic snapshot add-on as a nullable string. The format of
 * that string is not checked here; the string is only read from the Builder when build() runs the
 * private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the automatic snapshot add-on to enable.
 */
public class AutoSnapshotAddOnRequest private constructor(builder: Builder) {
    public val snapshotTimeOfDay: String? = builder.snapshotTimeOfDay

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoSnapshotAddOnRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var snapshotTimeOfDay: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoSnapshotAddOnRequest = AutoSnapshotAddOnRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
