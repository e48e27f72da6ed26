/*
 * Bundles the SDK settings into one immutable value and offers a fluent builder to assemble it.
 * The builder keeps each setting in a private nullable field. Its setters wrap plain lambdas into
 * the DataProvider and NavigationHandler interfaces, so callers never implement those interfaces
 * themselves. Only the data provider and the launch URL are required, and build() checks both.
 * Every other setting falls back to null or false when its setter is never called.
 */
package jp.co.valvilio.uc.sdk.config

import android.content.Context
import android.view.View
import jp.co.valvilio.uc.sdk.bundle.BundleUpdateManager

data class UCConfig(
  val hostAppDataProvider: DataProvider,
  val launchUrl: String,
  val navigationHandler: NavigationHandler? = null,
  val webDataCallback: DataHandler? = null,
  val loadingViewFactory: ((Context) -> View)? = null,
  val diagnosticsEnabled: Boolean = false,
  val bundleUpdateConfig: BundleUpdateManager.BundleUpdateConfig? = null
) {
  class Builder {
    private var hostAppDataProvider: DataProvider? = null
    private var launchUrl: String? = null
    private var navigationHandler: NavigationHandler? = null
    private var webDataCallback: DataHandler? = null
    private var loadingViewFactory: ((Context) -> View)? = null
    private var diagnosticsEnabled: Boolean = false
    private var bundleUpdateConfig: BundleUpdateManager.BundleUpdateConfig? = null

    /**
     * Wraps the suspending lambda in an anonymous DataProvider. Each getData() call invokes the
     * lambda again, so nothing is cached between calls.
     */
    fun setHostAppDataProvider(dataSupplier: suspend () -> List<String>): Builder {
      hostAppDataProvider = object : DataProvider {
        override suspend fun getData(): List<String> = dataSupplier()
      }
      return this
    }

    fun setLaunchUrl(launchUrl: String) = apply { this.launchUrl = launchUrl }
    /**
     * Passing null clears any handler set earlier. Otherwise the lambda's Boolean result is
     * returned unchanged from handleNavigation.
     */
    fun setNavigationHandler(navigationHandler: ((String) -> Boolean)?) = apply {
      this.navigationHandler = navigationHandler?.let { navFunc ->
        object : NavigationHandler {
          override fun handleNavigation(url: String): Boolean {
            return navFunc(url)
          }
        }
      }
    }

    fun setWebDataCallback(handler: DataHandler?) = apply {
      this.webDataCallback = handler
    }

    fun setLoadingViewFactory(factory: ((Context) -> View)?) =
      apply { this.loadingViewFactory = factory }

    fun setDiagnosticsEnabled(enabled: Boolean) = apply { this.diagnosticsEnabled = enabled }
    fun setBundleUpdateConfig(config: BundleUpdateManager.BundleUpdateConfig?) = apply { this.bundleUpdateConfig = config }

    /**
     * checkNotNull throws IllegalStateException with the given message if setHostAppDataProvider
     * or setLaunchUrl was never called. Calling build() twice yields two equal configs that share
     * the same handler objects.
     */
    fun build(): UCConfig {
      val provider = checkNotNull(hostAppDataProvider) { "HostAppDataProvider is required" }
      val url = checkNotNull(launchUrl) { "launchUrl is required" }
      return UCConfig(
        hostAppDataProvider = provider,
        launchUrl = url,
        navigationHandler = navigationHandler,
        webDataCallback = webDataCallback,
        loadingViewFactory = loadingViewFactory,
        diagnosticsEnabled = diagnosticsEnabled,
        bundleUpdateConfig = bundleUpdateConfig
      )
    }
  }
}
