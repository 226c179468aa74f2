@file:JvmName("CreateBucketResponseKt")

package aws.sdk.kotlin.services.lightsail.model

// Companion used by the bucket builder DSL of CreateBucketResponse.Builder
@JvmField
internal val awsSdkKotlinServicesLightsailModelBucketDslBuilderRef: aws.sdk.kotlin.services.lightsail.model.Bucket.Companion =
    aws.sdk.kotlin.services.lightsail.model.Bucket
