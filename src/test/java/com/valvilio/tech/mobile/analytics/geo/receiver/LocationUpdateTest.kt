package com.valvilio.tech.mobile.analytics.geo.receiver

import android.content.ContentProvider
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.Looper
import com.google.android.gms.location.LocationResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.framework.api.TrackingApiModule
import jp.co.valvilio.ichiba.framework.api.service.tracking.common.TrackingParamInjectorFactoryImpl
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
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
 * A location update that the location provider hands the SDK's receiver (the manifest's
 * receiver of the SDK's update action) goes out as a location event to the app's RAT endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUpdateTest {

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
    fun aLocationUpdateGoesOutAsALocationEvent() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironmentPreferences(app).apiServer = "http://localhost:${server.address.port}"
        val provider = app.packageManager.resolveContentProvider("jp.co.valvilio.android.analyticsinitprovider", 0)!!
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        // The app's tracking service points the SDK at the environment's RAT endpoint at start.
        TrackingApiModule.provideTrackingServiceNetwork(app, TrackingParamInjectorFactoryImpl(emptySet()))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        val location = Location("fused").apply {
            latitude = 35.5
            longitude = 139.25
            time = System.currentTimeMillis()
        }
        app.sendBroadcast(
            Intent("com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES")
                .setPackage(app.packageName)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location)))
        )

        var body = ""
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            body = bodies.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (body.contains("etype")) break
        }
        assertTrue(body, body.contains("\"etype\":\"loc\""))
        assertTrue(body, body.contains("35.5") && body.contains("139.25"))
    }
}
