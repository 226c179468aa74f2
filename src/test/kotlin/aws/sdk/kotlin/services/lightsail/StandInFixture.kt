package aws.sdk.kotlin.services.lightsail

import lightsail.standin.StandInService
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance

/**
 * Starts the stand-in service on a free port for a test class, and a client against it.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class StandInFixture {
    private lateinit var service: StandInService
    lateinit var client: LightsailClient

    @BeforeAll
    fun startStandIn() {
        // Port 0 lets the system pick a free port, and service.port reports the one bound.
        service = StandInService(0).start()
        client = LightsailClient {
            region = "us-east-1"
            endpointUrl = "http://127.0.0.1:${service.port}"
        }
    }

    @AfterAll
    fun stopStandIn() {
        // The client is closed before the service it talks to is stopped.
        client.close()
        service.stop()
    }
}
