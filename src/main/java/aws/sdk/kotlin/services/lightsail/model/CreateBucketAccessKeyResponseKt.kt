@file:JvmName("CreateBucketAccessKeyResponseKt")

package aws.sdk.kotlin.services.lightsail.model

// Companion used by the access key builder DSL of CreateBucketAccessKeyResponse.Builder
@JvmField
internal val awsSdkKotlinServicesLightsailModelAccessKeyDslBuilderRef: aws.sdk.kotlin.services.lightsail.model.AccessKey.Companion =
    aws.sdk.kotlin.services.lightsail.model.AccessKey
