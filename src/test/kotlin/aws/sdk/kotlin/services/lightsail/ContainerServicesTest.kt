/*
 * Exercises the container-service calls in one long ordered scenario, where each step reads back
 * what earlier steps wrote. Two services are made and listed, one is rescaled, images are
 * registered on the first and one is deleted, logs and metrics are read over a ten-minute window,
 * and then one service is removed. A second test skips the client and runs the request serializer
 * alone, pinning the exact JSON body of a create call that carries a deployment.
 */
package aws.sdk.kotlin.services.lightsail

import aws.sdk.kotlin.services.lightsail.model.Container
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceDeploymentRequest
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceEcrImagePullerRoleRequest
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceHealthCheckConfig
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceMetricName
import aws.sdk.kotlin.services.lightsail.model.ContainerServicePowerName
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceProtocol
import aws.sdk.kotlin.services.lightsail.model.ContainerServiceState
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRegistryLoginRequest
import aws.sdk.kotlin.services.lightsail.model.CreateContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerImageRequest
import aws.sdk.kotlin.services.lightsail.model.DeleteContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.model.EndpointRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerApiMetadataRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerImagesRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerLogRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServiceMetricDataRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicePowersRequest
import aws.sdk.kotlin.services.lightsail.model.GetContainerServicesRequest
import aws.sdk.kotlin.services.lightsail.model.MetricStatistic
import aws.sdk.kotlin.services.lightsail.model.NotFoundException
import aws.sdk.kotlin.services.lightsail.model.PrivateRegistryAccessRequest
import aws.sdk.kotlin.services.lightsail.model.RegisterContainerImageRequest
import aws.sdk.kotlin.services.lightsail.model.Tag
import aws.sdk.kotlin.services.lightsail.model.UpdateContainerServiceRequest
import aws.sdk.kotlin.services.lightsail.serde.serializeCreateContainerServiceOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Job 11: container services and images. */
class ContainerServicesTest : StandInFixture() {
    @Test
    fun `container services are created, listed, scaled and deleted, with their images, logs and metrics`() = runBlocking {
        // The web service is read straight from the create response with no wait, so it must
        // already be Ready and must echo the domain map and the puller role's flag.
        val web = client.createContainerService(CreateContainerServiceRequest {
            serviceName = "web"; power = ContainerServicePowerName.Nano; scale = 1
            publicDomainNames = mapOf("web-cert" to listOf("www.example.com", "example.com"))
            privateRegistryAccess = PrivateRegistryAccessRequest { ecrImagePullerRole = ContainerServiceEcrImagePullerRoleRequest { isActive = true } }
        }).containerService!!
        assertEquals(ContainerServiceState.Ready, web.state)
        assertEquals(listOf("www.example.com", "example.com"), web.publicDomainNames?.get("web-cert"))
        assertEquals(true, web.privateRegistryAccess?.ecrImagePullerRole?.isActive)
        client.createContainerService(CreateContainerServiceRequest { serviceName = "api"; power = ContainerServicePowerName.Micro; scale = 2 })

        val listed = client.getContainerServices(GetContainerServicesRequest {}).containerServices!!
        // Order is checked too: services come back in the order they were made, web before api.
        assertEquals(listOf(Triple("web", ContainerServicePowerName.Nano, 1), Triple("api", ContainerServicePowerName.Micro, 2)),
            listed.map { Triple(it.containerServiceName, it.power, it.scale) })

        assertEquals(3, client.updateContainerService(UpdateContainerServiceRequest { serviceName = "api"; scale = 3 }).containerService?.scale)
        // Filtering by serviceName must narrow the list to one entry showing the new scale, so the
        // update has to be stored, not only echoed.
        assertEquals(3, client.getContainerServices(GetContainerServicesRequest { serviceName = "api" }).containerServices!!.single().scale)

        // Both images share the label app and differ only by digest; their image names are taken
        // from the responses rather than written out, so the test accepts whatever naming the
        // service uses.
        val images = listOf("1", "2").map { n ->
            client.registerContainerImage(RegisterContainerImageRequest { serviceName = "web"; label = "app"; digest = "sha256:$n" }).containerImage!!
        }
        assertEquals(images.map { it.image }, client.getContainerImages(GetContainerImagesRequest { serviceName = "web" }).containerImages!!.map { it.image })
        // Deleting by the first returned name must remove only that image, leaving the one with
        // digest sha256:2.
        client.deleteContainerImage(DeleteContainerImageRequest { serviceName = "web"; image = images[0].image })
        assertEquals(listOf("sha256:2"), client.getContainerImages(GetContainerImagesRequest { serviceName = "web" }).containerImages!!.map { it.digest })

        val end = Instant.now()
        // fromEpochSeconds keeps only whole seconds, so start is at least 600 seconds before end:
        // with end at 1000.7 s, start is 400.0 s.
        val start = Instant.fromEpochSeconds(end.epochSeconds - 600)
        val log = client.getContainerLog(GetContainerLogRequest { serviceName = "web"; containerName = "app"; startTime = start; endTime = end })
        assertTrue(log.logEvents!!.isNotEmpty())
        // Both bounds are inclusive, so an event stamped exactly at start or end passes.
        assertTrue(log.logEvents!!.all { it.createdAt!! >= start && it.createdAt!! <= end && it.message!!.isNotEmpty() })
        val metric = client.getContainerServiceMetricData(GetContainerServiceMetricDataRequest {
            serviceName = "web"; metricName = ContainerServiceMetricName.CpuUtilization; startTime = start; endTime = end
            // Only Average is requested, which is why every data point below must carry a non-null
            // average while other statistics go unchecked.
            period = 60; statistics = listOf(MetricStatistic.Average)
        })
        assertEquals(ContainerServiceMetricName.CpuUtilization, metric.metricName)
        assertTrue(metric.metricData!!.isNotEmpty())
        assertTrue(metric.metricData!!.all { it.timestamp!! >= start && it.timestamp!! <= end && it.average != null })

        // Here the power name is the plain string nano, unlike the ContainerServicePowerName enum
        // used in the requests.
        assertTrue(client.getContainerServicePowers(GetContainerServicePowersRequest {}).powers!!.any { it.name == "nano" && it.price != null })
        assertTrue(client.getContainerApiMetadata(GetContainerApiMetadataRequest {}).metadata!!.single().isNotEmpty())
        val login = client.createContainerServiceRegistryLogin(CreateContainerServiceRegistryLoginRequest {}).registryLogin!!
        // The login has to outlive end, the moment taken before the log and metric calls.
        assertNotNull(login.username); assertNotNull(login.password); assertTrue(login.expiresAt!! > end)

        client.deleteContainerService(DeleteContainerServiceRequest { serviceName = "api" })
        assertEquals(listOf("web"), client.getContainerServices(GetContainerServicesRequest {}).containerServices!!.map { it.containerServiceName })
        // Deleting a service that was never made is an error, not a silent no-op.
        assertFailsWith<NotFoundException> { client.deleteContainerService(DeleteContainerServiceRequest { serviceName = "never-made" }) }
        // Unit ends the block so the function's inferred type is Unit rather than the exception
        // assertFailsWith returns, as a test method needs.
        Unit
    }

    @Test
    fun `a deployment is written with its container map and public endpoint`() {
        val request = CreateContainerServiceRequest {
            serviceName = "web"; power = ContainerServicePowerName.Nano; scale = 1
            tags = listOf(Tag { key = "team"; value = "blue" })
            deployment = ContainerServiceDeploymentRequest {
                containers = mapOf("app" to Container {
                    image = "nginx:latest"; command = listOf("nginx", "-g"); environment = mapOf("MODE" to "prod")
                    ports = mapOf("80" to ContainerServiceProtocol.Http)
                })
                publicEndpoint = EndpointRequest {
                    containerName = "app"; containerPort = 80
                    healthCheck = ContainerServiceHealthCheckConfig { path = "/health"; intervalSeconds = 10 }
                }
            }
        }
        // No client is involved: the serializer is called directly with an empty ExecutionContext,
        // and its bytes are decoded as UTF-8 text.
        val json = serializeCreateContainerServiceOperationBody(ExecutionContext(), request).decodeToString()
        // The expected text fixes key order, with keys alphabetical at every level (deployment,
        // power, scale, serviceName, tags at the top). It also fixes enum values in their wire
        // form (HTTP, nano), the port map key as the string 80 but containerPort as the number 80,
        // and no keys at all for unset fields; the string is split only to keep lines short.
        assertEquals(
            """{"deployment":{"containers":{"app":{"command":["nginx","-g"],"environment":{"MODE":"prod"},"image":"nginx:latest",""" +
                """"ports":{"80":"HTTP"}}},"publicEndpoint":{"containerName":"app","containerPort":80,""" +
                """"healthCheck":{"intervalSeconds":10,"path":"/health"}}},"power":"nano","scale":1,"serviceName":"web",""" +
                """"tags":[{"key":"team","value":"blue"}]}""",
            json,
        )
    }
}
