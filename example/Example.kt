/*
 * Calls run one after another inside runBlocking, so the second listing already lacks web-key; use
 * closes the client when the block ends, even when an uncaught exception escapes.
 */
package example

import aws.sdk.kotlin.services.lightsail.LightsailClient
import aws.sdk.kotlin.services.lightsail.model.CreateKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteKeyPairRequest
import aws.sdk.kotlin.services.lightsail.model.GetKeyPairsRequest
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import kotlinx.coroutines.runBlocking

/**
 * Against a running stand-in service (README): creates two key pairs, lists them, deletes one,
 * and shows the error that deleting a name that does not exist gives.
 */
fun main(args: Array<String>): Unit = runBlocking {
    LightsailClient {
        region = "us-east-1"
        // The first command-line argument, when present, replaces the local default endpoint.
        endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8080"
    }.use { client ->
        for (name in listOf("web-key", "backup-key")) {
            val created = client.createKeyPair(CreateKeyPairRequest { keyPairName = name })
            println("created ${created.keyPair?.name} (${created.operation?.status?.value})")
        }
        // orEmpty turns a missing list into an empty one, so the line prints an empty list instead
        // of failing on null.
        println("key pairs: " + client.getKeyPairs(GetKeyPairsRequest {}).keyPairs.orEmpty().map { it.name })
        client.deleteKeyPair(DeleteKeyPairRequest { keyPairName = "web-key" })
        println("after delete: " + client.getKeyPairs(GetKeyPairsRequest {}).keyPairs.orEmpty().map { it.name })
        try {
            // Only NotFoundException is caught; any other failure ends main after use has closed
            // the client.
            client.deleteKeyPair(DeleteKeyPairRequest { keyPairName = "no-such-key" })
        } catch (e: NotFoundException) {
            println("deleting no-such-key: NotFoundException: ${e.message}")
        }
    }
}
