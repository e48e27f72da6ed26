package r10.one.auth

import com.sun.net.httpserver.HttpServer
import io.opentelemetry.api.OpenTelemetry
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SharedInstanceHolder
import unnamed.TelemetryTracerContainer

/**
 * Logging in rests on the login SDK's service discovery: the ID server's OpenID document and its CAT
 * configuration, fetched from a base URL (here a server on this machine) and kept in the service
 * cache, so that a later start works from the cache; a failing server is a discovery error.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceDiscoveryTest {

    private lateinit var server: HttpServer
    private lateinit var baseUrl: String
    private var status = 200
    private val tracer = TelemetryTracerContainer(OpenTelemetry.noop())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/.well-known/openid-configuration") { exchange ->
                respond(exchange, """{"issuer":"$baseUrl","authorization_endpoint":"$baseUrl/authorize",""" +
                    """"token_endpoint":"$baseUrl/token","revocation_endpoint":"$baseUrl/revoke",""" +
                    """"token_authority_uri":"$baseUrl/authority"}""")
            }
            createContext("/api/v1/discovery/configuration") { exchange ->
                respond(exchange, """{"batch_endpoint":"$baseUrl/multi","credential_encryption_endpoint":null}""")
            }
            start()
        }
        baseUrl = "http://localhost:${server.address.port}"
        ServiceCacheInitializer().create(RuntimeEnvironment.getApplication())
    }

    private fun respond(exchange: com.sun.net.httpserver.HttpExchange, json: String) {
        val body = json.toByteArray()
        exchange.sendResponseHeaders(status, if (status == 200) body.size.toLong() else -1)
        if (status == 200) exchange.responseBody.write(body)
        exchange.close()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun theDocumentIsFetchedAndThenServedFromTheCacheWhenTheServerIsDown() = runBlocking {
        val fetched = ServiceConfiguration.fetchConfiguration(baseUrl, tracer)
        assertEquals("$baseUrl/token", fetched.tokenEndpoint)
        assertTrue(SharedInstanceHolder.instance.get(baseUrl)!!.contains("$baseUrl/revoke"))

        server.stop(0)
        val cached = ServiceConfiguration.fetchConfiguration(baseUrl, tracer)
        assertEquals("$baseUrl/revoke", cached.revocationEndpoint)
    }

    @Test
    fun aServerErrorIsADiscoveryErrorForThatBaseUrl() = runBlocking {
        status = 503
        try {
            ServiceConfiguration.fetchConfiguration(baseUrl, tracer)
            fail("a 503 answer must fail the discovery")
        } catch (e: ServiceDiscoveryError) {
            assertEquals(baseUrl, e.endpoint)
        }
    }
}
