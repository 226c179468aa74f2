/*
 * Names a resource and the date of the automatic snapshot to delete. Both are nullable strings set
 * in the invoke block and fixed when build runs.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes the automatic snapshot of the date given of the resource given.
 */
public class DeleteAutoSnapshotRequest private constructor(builder: Builder) {
    /**
     * Stored as text; no date parsing or format check happens here.
     */
    public val date: String? = builder.date
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAutoSnapshotRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var date: String? = null
        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAutoSnapshotRequest = DeleteAutoSnapshotRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
