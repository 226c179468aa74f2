package aws.sdk.kotlin.services.lightsail.model

/**
 * Base class for all service related exceptions thrown by the Lightsail client. An error code
 * that no typed exception matches is thrown as this class, with the service's message.
 */
public open class LightsailException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor(message: String?) : super(message)

    /**
     * Keeps the underlying failure as the cause, and either argument may be null.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
