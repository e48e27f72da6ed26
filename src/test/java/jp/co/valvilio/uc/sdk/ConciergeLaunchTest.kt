package jp.co.valvilio.uc.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import jp.co.valvilio.uc.sdk.api.UCConfig
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import jp.co.valvilio.uc.sdk.ui.activity.UniversalConciergeWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app configures the concierge SDK and launches it; the SDK opens its web screen, which
 * shows the shared WebView on the launch URL with the JavaScript bridge bound to it.
 */
@RunWith(RobolectricTestRunner::class)
class ConciergeLaunchTest {

    @After
    fun tearDown() {
        UniversalConciergeSDK.cleanup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launchWebOpensTheConciergeScreenOnTheLaunchUrl() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        val launchUrl = "https://concierge.example.test/chat"
        UniversalConciergeSDK.init(
            app,
            UCConfig.Builder()
                .setHostAppDataProvider { listOf("host-version=1.0") }
                .setLaunchUrl(launchUrl)
                .build(),
        )
        UniversalConciergeSDK.launchWeb(app)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(UniversalConciergeWebActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(UniversalConciergeWebActivity::class.java, started).setup().get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val webView = content.getChildAt(0) as WebView
        assertEquals(launchUrl, shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("UniversalConciergeBridge"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offline_container).visibility)
    }
}
