// Stand-in runtime (stubs/): the context handed to each serializer and deserializer of a call.
package aws.smithy.kotlin.runtime.operation

/**
 * This is empty here, while the runtime's ExecutionContext carries attributes for the call.
 */
public class ExecutionContext
