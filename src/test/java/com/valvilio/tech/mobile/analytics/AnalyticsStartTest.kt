package com.valvilio.tech.mobile.analytics

import android.content.ContentProvider
import android.net.ConnectivityManager
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.TrackingApiModule
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactoryImpl
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The app starts the analytics SDK at process start: the provider that the manifest declares for it
 * makes the Analytics instance and its RAT tracker, which the app's tracking service takes. An
 * event that the app sends through its tracking repository reaches the RAT endpoint that the app's
 * environment setting names (here a server on this machine), for the app's account.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {

    private lateinit var server: HttpServer
    private val bodies = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anEventOfTheAppReachesTheRatEndpointOfTheEnvironmentSetting() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironmentPreferences(app).apiServer = "http://localhost:${server.address.port}"
        val provider = app.packageManager.resolveContentProvider("jp.co.valvilio.android.analyticsinitprovider", 0)!!
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)

        val repository = TrackingApiModule.provideTrackingRepository(
            TrackingApiModule.provideTrackingServiceNetwork(app, TrackingParamInjectorFactoryImpl(emptySet()))
        )
        // Android tells the SDK's network monitor of the device's network, as a device does at once.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        runBlocking { repository.sendTrackingCatching(trackingParam { eventType = EventType.Click }) }

        var body = ""
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            body = bodies.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (body.contains("etype")) break
        }
        assertTrue(body, body.contains("\"etype\":\"click\""))
        assertTrue(body, body.contains("\"acc\":101"))
    }
}
