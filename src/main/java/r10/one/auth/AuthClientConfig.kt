/*
 * Collects the settings for an authentication client and turns them into an AuthSessionManager
 * through build. Callers assign the fields, and clientId must be among them. They may replace
 * clientSettings through configureClient and then call build with an Android Context. build picks
 * a service configuration provider from the URL, the environment key or the explicit
 * configuration. It uses the shared, lazily created defaultHttpClient when httpClient is left
 * null.
 */
package r10.one.auth

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.opentelemetry.api.OpenTelemetry
import java.io.IOException
import unnamed.AuthSessionManager
import unnamed.ConfigFactory
import unnamed.LoggingExtensionRegistry
import unnamed.MessageCode
import unnamed.PresenceConfig
import unnamed.PresenceConfigBuilder
import unnamed.SpecifierResolver
import unnamed.TelemetryTracerContainer
import unnamed.installDefaults
import unnamed.installRetry
import unnamed.installTimeout
import unnamed.reportVersion

class AuthClientConfig {
    var serviceConfiguration: ServiceConfiguration? = null
    var serviceUrl: String? = null
    var httpClient: HttpClient? = null
    /**
     * lateinit: if build runs before clientId is assigned, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientId: String
    var environmentProvider: SpecifierResolver? = null
    var clientSettings: PresenceConfig = PresenceConfigBuilder().build()
    var telemetryTracer: TelemetryTracerContainer = TelemetryTracerContainer(OpenTelemetry.noop())
    var timeoutSeconds: Double = 80.0

    companion object {
        /**
         * Created once on first access and shared by every config whose httpClient is null.
         */
        val defaultHttpClient: HttpClient by lazy {
            HttpClient(ConfigFactory) {
                defaultRequest {
                    val currentUserAgent = headers[HttpHeaders.UserAgent] ?: ""
                    // Any User-Agent already set is appended after the fixed prefix, and an empty
                    // string is used when none exists.
                    headers.set(HttpHeaders.UserAgent, "idsdk4.2.0$currentUserAgent")
                }
                installDefaults()
                installRetry(2)
                installTimeout()

                HttpResponseValidator {
                    // Only IOException is rewrapped, as IOError with IDIO0001, and an empty
                    // message is used when localizedMessage is null; other causes pass through
                    // this handler unwrapped.
                    handleResponseExceptionWithRequest { cause, _ ->
                        when (cause) {
                            is IOException -> throw IOError(
                                MessageCode.IDIO0001,
                                cause.localizedMessage ?: "",
                                cause,
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun build(context: Context): AuthSessionManager {
        reportVersion("4.2.0", clientId)
        LoggingExtensionRegistry.initialize(context)

        // Precedence: serviceUrl beats environmentProvider.key, and serviceConfiguration is
        // consulted only when that chain yields null; if all three are missing,
        // IllegalArgumentException is thrown.
        return SessionClient(
            context,
            this.clientId,
            this.timeoutSeconds,
            (this.serviceUrl ?: this.environmentProvider?.key)?.toServiceConfigurationProvider(telemetryTracer)
                ?: this.serviceConfiguration?.toConfigurationProvider()
                ?: throw IllegalArgumentException("Either env, serviceUrl or serviceConfiguration must be set"),
            this.clientSettings,
            httpClient = this.httpClient ?: defaultHttpClient,
            telemetryTracer = telemetryTracer,
        )
    }

    /**
     * The builder starts from defaults, so each call replaces clientSettings wholesale rather than
     * merging with earlier calls.
     */
    fun configureClient(block: PresenceConfigBuilder.() -> Unit) {
        val builder = PresenceConfigBuilder()
        block(builder)
        this.clientSettings = builder.build()
    }
}
