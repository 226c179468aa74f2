/*
 * Holds the AccessKeyLastUsed companion that AccessKey.Builder.lastUsed invokes.
 */
package aws.sdk.kotlin.services.lightsail.model

internal val awsSdkKotlinServicesLightsailModelAccessKeyLastUsedDslBuilderRef = AccessKeyLastUsed
