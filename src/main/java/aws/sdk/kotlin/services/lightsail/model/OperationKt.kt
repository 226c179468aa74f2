/*
 * Exposes the ResourceLocation companion to the location builder in Operation.
 */
@file:JvmName("OperationKt")

package aws.sdk.kotlin.services.lightsail.model

internal val awsSdkKotlinServicesLightsailModelResourceLocationDslBuilderRef = aws.sdk.kotlin.services.lightsail.model.ResourceLocation.Companion
