package aws.sdk.kotlin.services.lightsail.model

/**
 * Holds the companion object, so its invoke builder can be reached through this name.
 */
internal val awsSdkKotlinServicesLightsailModelResourceLocationDslBuilderRef = ResourceLocation.Companion

internal val awsSdkKotlinServicesLightsailModelLoadBalancerTlsCertificateRenewalSummaryDslBuilderRef = LoadBalancerTlsCertificateRenewalSummary.Companion
