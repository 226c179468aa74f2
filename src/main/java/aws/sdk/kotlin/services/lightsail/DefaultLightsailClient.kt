package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.endpoints.EndpointParameters
import aws.sdk.kotlin.services.lightsail.endpoints.internal.bindAwsBuiltins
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
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.CreateKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.DownloadDefaultKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.serde.ImportKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKeyPairOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.DeleteKnownHostKeysOperationSerializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationDeserializer
import aws.sdk.kotlin.services.lightsail.transform.GetKeyPairsOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * Builds each operation from its serializer and deserializer, names it in the `X-Amz-Target`
 * header, and sends it to the endpoint chosen from the config.
 */
internal class DefaultLightsailClient(override val config: LightsailClient.Config) : LightsailClient {
    internal val client: SdkHttpClient = config.httpClient

    override suspend fun createKeyPair(input: CreateKeyPairRequest): CreateKeyPairResponse {
        val op = operation<CreateKeyPairRequest, CreateKeyPairResponse>("CreateKeyPair", DefaultLightsailClientCreateKeyPairClosure2(this)) {
            serializeWith(CreateKeyPairOperationSerializer())
            deserializeWith(CreateKeyPairOperationDeserializer())
        }
        return coroutineScope { DefaultLightsailClientCreateKeyPairInlinedWithRootTraceSpanClosure(op, this@DefaultLightsailClient, input).invoke(this) }
    }

    override suspend fun deleteKeyPair(input: DeleteKeyPairRequest): DeleteKeyPairResponse =
        operation<DeleteKeyPairRequest, DeleteKeyPairResponse>("DeleteKeyPair") {
            serializeWith(DeleteKeyPairOperationSerializer())
            deserializeWith(DeleteKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun deleteKnownHostKeys(input: DeleteKnownHostKeysRequest): DeleteKnownHostKeysResponse =
        operation<DeleteKnownHostKeysRequest, DeleteKnownHostKeysResponse>("DeleteKnownHostKeys") {
            serializeWith(DeleteKnownHostKeysOperationSerializer())
            deserializeWith(DeleteKnownHostKeysOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun downloadDefaultKeyPair(input: DownloadDefaultKeyPairRequest): DownloadDefaultKeyPairResponse =
        operation<DownloadDefaultKeyPairRequest, DownloadDefaultKeyPairResponse>("DownloadDefaultKeyPair") {
            serializeWith(DownloadDefaultKeyPairOperationSerializer())
            deserializeWith(DownloadDefaultKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun getKeyPairs(input: GetKeyPairsRequest): GetKeyPairsResponse =
        operation<GetKeyPairsRequest, GetKeyPairsResponse>("GetKeyPairs") {
            serializeWith(GetKeyPairsOperationSerializer())
            deserializeWith(GetKeyPairsOperationDeserializer())
        }.roundTrip(client, input)

    override suspend fun importKeyPair(input: ImportKeyPairRequest): ImportKeyPairResponse =
        operation<ImportKeyPairRequest, ImportKeyPairResponse>("ImportKeyPair") {
            serializeWith(ImportKeyPairOperationSerializer())
            deserializeWith(ImportKeyPairOperationDeserializer())
        }.roundTrip(client, input)

    /**
     * The operation [name], its endpoint parameters bound by [bind] (from the config alone unless
     * the operation has its own binding).
     */
    private fun <I, O> operation(
        name: String,
        bind: (EndpointParameters.Builder, I) -> Unit = { builder, _ -> builder.bindAwsBuiltins(config) },
        block: SdkHttpOperation.Builder<I, O>.() -> Unit,
    ): SdkHttpOperation<I, O> = SdkHttpOperation.build {
        operationName = name
        headers["X-Amz-Target"] = "Lightsail_20161128.$name"
        endpoint = { input -> resolveEndpoint(EndpointParameters { bind(this, input) }) }
        block()
    }

    /** The endpoint URL when one is set, else the region's endpoint. */
    private fun resolveEndpoint(params: EndpointParameters): String =
        params.endpoint ?: "https://lightsail.${requireNotNull(params.region) { "region is not set" }}.amazonaws.com"

    override fun close() {
        client.close()
    }
}
