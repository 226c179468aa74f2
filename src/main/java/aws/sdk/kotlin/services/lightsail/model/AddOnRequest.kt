/*
 * Pairs an AddOnType with optional AutoSnapshotAddOnRequest settings to describe an add-on to
 * enable. Both values are nullable and are read from the Builder once, in the private constructor,
 * which takes them as they are without checks.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an add-on to enable on a resource.
 */
public class AddOnRequest private constructor(builder: Builder) {
    public val addOnType: AddOnType? = builder.addOnType
    public val autoSnapshotAddOnRequest: AutoSnapshotAddOnRequest? = builder.autoSnapshotAddOnRequest

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddOnRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var addOnType: AddOnType? = null
        public var autoSnapshotAddOnRequest: AutoSnapshotAddOnRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddOnRequest = AddOnRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
