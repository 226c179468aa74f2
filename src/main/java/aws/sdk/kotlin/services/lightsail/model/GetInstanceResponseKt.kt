@file:JvmName("GetInstanceResponseKt")

package aws.sdk.kotlin.services.lightsail.model

// Companion used by the instance builder DSL of GetInstanceResponse.Builder
@JvmField
internal val awsSdkKotlinServicesLightsailModelInstanceDslBuilderRef: aws.sdk.kotlin.services.lightsail.model.Instance.Companion =
    aws.sdk.kotlin.services.lightsail.model.Instance
