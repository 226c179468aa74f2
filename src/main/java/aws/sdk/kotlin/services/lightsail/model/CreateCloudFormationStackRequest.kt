/*
 * Carries the instance entries for a stack to create. It is built by running a block on a Builder,
 * which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a stack that makes instances from exported snapshots.
 */
public class CreateCloudFormationStackRequest private constructor(builder: Builder) {
    /**
     * Each InstanceEntry is its own model object, and the list is stored as given rather than
     * copied.
     */
    public val instances: List<InstanceEntry>? = builder.instances

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCloudFormationStackRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instances: List<InstanceEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateCloudFormationStackRequest = CreateCloudFormationStackRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
