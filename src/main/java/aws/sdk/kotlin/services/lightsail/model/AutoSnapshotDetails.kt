/*
 * Describes one automatic snapshot by its creation Instant, a date string and an
 * AutoSnapshotStatus. No link is enforced between createdAt and date. The status may hold
 * SdkUnknown for any string other than Success. All three fields are nullable and are set once
 * from the Builder.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an automatic snapshot.
 */
public class AutoSnapshotDetails private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val date: String? = builder.date
    public val status: AutoSnapshotStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoSnapshotDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var date: String? = null
        public var status: AutoSnapshotStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoSnapshotDetails = AutoSnapshotDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
