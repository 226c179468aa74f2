/*
 * Gathers a parameter's name and value, the values it allows, how and when a change applies, its
 * data type and whether it may be modified. Every field is a nullable value copied once from the
 * Builder when the companion invoke builds the object.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the parameters of a database.
 */
public class RelationalDatabaseParameter private constructor(builder: Builder) {
    /**
     * The allowed values are held as one String, not a list, and this class does not split them.
     */
    public val allowedValues: String? = builder.allowedValues
    public val applyMethod: String? = builder.applyMethod
    public val applyType: String? = builder.applyType
    public val dataType: String? = builder.dataType
    public val description: String? = builder.description
    /**
     * Null here means the flag was never set, which is not the same as false.
     */
    public val isModifiable: Boolean? = builder.isModifiable
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalDatabaseParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedValues: String? = null
        public var applyMethod: String? = null
        public var applyType: String? = null
        public var dataType: String? = null
        public var description: String? = null
        public var isModifiable: Boolean? = null
        public var parameterName: String? = null
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalDatabaseParameter = RelationalDatabaseParameter(this)

        internal fun correctErrors(): Builder = this
    }
}
