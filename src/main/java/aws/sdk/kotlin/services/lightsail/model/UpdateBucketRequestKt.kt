/*
 * The file's top-level values are compiled into a JVM class named UpdateBucketRequestKt.
 */
@file:JvmName("UpdateBucketRequestKt")

package aws.sdk.kotlin.services.lightsail.model

// Companion references used by the nested-structure DSL builders of UpdateBucketRequest.Builder
internal val awsSdkKotlinServicesLightsailModelBucketAccessLogConfigDslBuilderRef: BucketAccessLogConfig.Companion = aws.sdk.kotlin.services.lightsail.model.BucketAccessLogConfig
/**
 * Each value is the companion object itself, and calling it with a block, as
 * UpdateBucketRequest.Builder does, builds a new instance.
 */
internal val awsSdkKotlinServicesLightsailModelAccessRulesDslBuilderRef: AccessRules.Companion = aws.sdk.kotlin.services.lightsail.model.AccessRules
internal val awsSdkKotlinServicesLightsailModelBucketCorsConfigDslBuilderRef: BucketCorsConfig.Companion = aws.sdk.kotlin.services.lightsail.model.BucketCorsConfig
