/*
 * Holds the SDK settings and a fluent builder that assembles them. Each setter stores one value
 * and returns the same Builder, so calls can be chained. build() checks the two required values,
 * then sets the shared UCLog tag and enabled flag, and then copies every stored value into a new
 * UCConfig. Lambdas given to the data-provider and navigation setters are wrapped in objects that
 * implement the matching interfaces.
 */
package jp.co.valvilio.uc.sdk.api

import android.content.Context
import android.util.Log
import android.view.View
import jp.co.valvilio.uc.sdk.core.webview.asset.AssetSourceProvider
import jp.co.valvilio.uc.sdk.util.UCLog

data class UCConfig(
    val hostAppDataProvider: DataProvider,
    val launchUrl: String,
    val navigationHandler: NavigationHandler? = null,
    val webDataCallback: DataHandler? = null,
    val loadingViewFactory: ((Context) -> View)? = null,
    val diagnosticsEnabled: Boolean = false,
    val assetSourceProvider: AssetSourceProvider? = null,
) {
    /**
     * Fields are plain mutable vars. Calling build() again after more setter calls yields a new,
     * independent config and reapplies the logging settings.
     */
    class Builder {
        private var hostAppDataProvider: DataProvider? = null
        private var launchUrl: String? = null
        private var navigationHandler: NavigationHandler? = null
        private var webDataCallback: DataHandler? = null
        private var loadingViewFactory: ((Context) -> View)? = null
        private var diagnosticsEnabled: Boolean = false
        private var assetSourceProvider: AssetSourceProvider? = null

        /**
         * The supplier is only wrapped here, not called. It runs each time getData() is awaited,
         * so it may suspend and return fresh data on every call.
         */
        fun setHostAppDataProvider(dataSupplier: suspend () -> List<String>): Builder {
            this.hostAppDataProvider = object : DataProvider {
                override suspend fun getData(): List<String> = dataSupplier()
            }
            return this
        }

        fun setLaunchUrl(launchUrl: String): Builder {
            this.launchUrl = launchUrl
            return this
        }

        /**
         * Passing null clears any earlier handler, because the null-safe let yields null instead
         * of an object.
         */
        fun setNavigationHandler(handler: ((String) -> Boolean)?): Builder {
            this.navigationHandler =
                handler?.let { h ->
                    object : NavigationHandler {
                        override fun handleNavigation(url: String): Boolean = h(url)
                    }
                }
            return this
        }

        /**
         * Null clears a previously set callback; the same holds for the other nullable setters
         * below.
         */
        fun setWebDataCallback(callback: DataHandler?): Builder {
            this.webDataCallback = callback
            return this
        }

        fun setLoadingViewFactory(factory: ((Context) -> View)?): Builder {
            this.loadingViewFactory = factory
            return this
        }

        fun setDiagnosticsEnabled(enabled: Boolean): Builder {
            this.diagnosticsEnabled = enabled
            return this
        }

        fun setAssetSourceProvider(provider: AssetSourceProvider?): Builder {
            this.assetSourceProvider = provider
            return this
        }

        /**
         * Throws IllegalStateException with the given message if the data provider or launch URL
         * was never set. Both checks run before any logging side effect.
         */
        fun build(): UCConfig {
            val dataProvider =
                checkNotNull(hostAppDataProvider) {
                    "HostAppDataProvider is required"
                }
            val url =
                checkNotNull(launchUrl) {
                    "launchUrl is required"
                }
            // Configure SDK logging before the config is handed out
            UCLog.moduleTag.set("UniversalConciergeSDK")
            Log.d("UniversalConciergeSDK", "Module tag set: UniversalConciergeSDK")
            // UCLog.enabled is shared and written on every build, so the most recent build()
            // decides whether SDK logging is on, including switching it off.
            UCLog.enabled = diagnosticsEnabled
            if (diagnosticsEnabled) {
                Log.d(UCLog.resolveTag(), "UC logging enabled")
            }
            // Builder values pass through unchanged. Unset optional values stay null, and
            // diagnostics stay false.
            return UCConfig(
                hostAppDataProvider = dataProvider,
                launchUrl = url,
                navigationHandler = navigationHandler,
                webDataCallback = webDataCallback,
                loadingViewFactory = loadingViewFactory,
                diagnosticsEnabled = diagnosticsEnabled,
                assetSourceProvider = assetSourceProvider,
            )
        }
    }
}
