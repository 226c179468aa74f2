/*
 * Holds an immutable, optional list of operations that can only be created through its Builder.
 * The companion invoke and copy both run a configuration lambda on a builder, and build passes
 * that builder to the private constructor, which reads the list once. Equality, hashing and the
 * string form all depend on that single field.
 */
package aws.sdk.kotlin.services.lightsail.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteRelationalDatabaseSnapshotResponse private constructor(builder: Builder) {

    /**
     * An object describing the result of your delete relational database snapshot request.
     */
    val operations: kotlin.collections.List<Operation>? = builder.operations

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRelationalDatabaseSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRelationalDatabaseSnapshotResponse(")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so an instance built without setting operations always hashes
        // to 0.
        var result = operations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRelationalDatabaseSnapshotResponse

        if (operations != other.operations) return false

        return true
    }

    /**
     * The builder starts from this instance's list reference, not a new list, so the default empty
     * block yields an equal but separate object.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRelationalDatabaseSnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * An object describing the result of your delete relational database snapshot request.
         */
        var operations: kotlin.collections.List<Operation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRelationalDatabaseSnapshotResponse) : this() {
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): DeleteRelationalDatabaseSnapshotResponse = DeleteRelationalDatabaseSnapshotResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
