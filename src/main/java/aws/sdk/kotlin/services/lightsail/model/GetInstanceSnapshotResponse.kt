/*
 * Wraps a single optional InstanceSnapshot, which is set through the Builder and fixed into a val
 * when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The instance snapshot asked for.
 */
public class GetInstanceSnapshotResponse private constructor(builder: Builder) {
    public val instanceSnapshot: InstanceSnapshot? = builder.instanceSnapshot

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInstanceSnapshotResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The response keeps the same object reference that is assigned here.
         */
        public var instanceSnapshot: InstanceSnapshot? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInstanceSnapshotResponse = GetInstanceSnapshotResponse(this)

        /**
         * Returns this with no change.
         */
        internal fun correctErrors(): Builder = this
    }
}
