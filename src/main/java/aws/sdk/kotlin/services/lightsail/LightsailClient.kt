package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKnownHostKeysResponse
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DownloadDefaultKeyPairResponse
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsResponse
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.ImportKeyPairResponse
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.SdkHttpClient

/**
 * A client of the Lightsail service: one method an operation. Build it with
 * `LightsailClient { region = "us-east-1"; endpointUrl = "http://127.0.0.1:8080" }`.
 * A failed call throws the typed exception of the service's error code, or a
 * [aws.sdk.kotlin.services.lightsail.model.LightsailException].
 */
public interface LightsailClient : AutoCloseable {
    public val config: Config

    /** Creates a key pair and returns it with its keys. */
    public suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse

    /** Deletes a key pair. */
    public suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse

    /** Deletes the known host key or certificate of an instance. */
    public suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse

    /** Returns the default key pair of the region. */
    public suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse

    /** Lists the key pairs. */
    public suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse

    /** Imports a public key as a key pair. */
    public suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): LightsailClient = DefaultLightsailClient(Config.Builder().apply(block).build())
    }

    /**
     * The region, the endpoint URL (when unset, the region's endpoint is used) and the HTTP client.
     */
    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        public val endpointUrl: String? = builder.endpointUrl
        public val httpClient: SdkHttpClient = builder.httpClient ?: SdkHttpClient()

        @SdkDsl
        public class Builder {
            public var region: String? = null
            public var endpointUrl: String? = null
            public var httpClient: SdkHttpClient? = null

            public fun build(): Config = Config(this)
        }
    }
}
