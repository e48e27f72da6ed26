package jp.co.valvilio.ichiba.feature.uc.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergePreferences
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.state.RemoteConfigState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.lib.extensions.observeWithoutInitial
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import jp.co.valvilio.uc.sdk.api.DataHandler
import jp.co.valvilio.uc.sdk.api.UCConfig
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK
import unnamed.DataItemsCallback
import unnamed.UcAvailabilityHolder
import unnamed.UcDataProvider
import unnamed.UrlHandler

/**
 * Observes the Android application lifecycle in order to initialize the
 * [UniversalConciergeSDK] when appropriate.
 *
 * The Universal Concierge SDK can preserve its WebView state. This class
 * listens for login and locale changes and re-initializes the SDK when such
 * a preserved state exists.
 */
internal class UcApplicationLifecycleObserver(
    private val application: Context,
    private val ucLinkInterceptor: UrlHandler,
    private val appScopeStateProvider: AppScopeStateProvider,
    private val ucDataProvider: UcDataProvider,
    private val ucDataHandler: DataItemsCallback,
    private val universalConciergePreferences: UniversalConciergePreferences,
    private val ucAvailabilityState: UcAvailabilityHolder
) : ApplicationLifecycleObserver {
    private val appEnvironmentPreferences = AppEnvironmentPreferences(application)

    /**
     * Clears a preserved UC WebView state if one exists and returns whether
     * one existed.
     */
    private fun consumePreservedWebViewState(): Boolean {
        // Clearing the state here means a later login or locale change re-initializes only if a
        // new state has been preserved since.
        return if (UniversalConciergeSDK.hasPreservedUCWebViewState()) {
            UniversalConciergeSDK.clearUCWebViewState()
            true
        } else {
            false
        }
    }

    /**
     * Initializes the Universal Concierge SDK.
     */
    private fun initUniversalConcierge() {
        UniversalConciergeSDK.init(
            application,
            UCConfig.Builder()
                .setLaunchUrl(appEnvironmentPreferences.appEnvironment.universalConciergeEndpoint)
                .setHostAppDataProvider(ucDataProvider::provideUcInitData)
                .setDiagnosticsEnabled(true)
                .setNavigationHandler { url ->
                    ucLinkInterceptor.handleUrl(url)
                }
                .setWebDataCallback(object : DataHandler {
                    override fun handleData(dataItems: List<DataHandler.DataItem>) {
                        ucDataHandler.onDataItems(dataItems)
                    }
                })
                .build()
        )
    }

    /**
     * Both true and null fall to the no-op branch. Only a logged-out value with a preserved state
     * leads to re-initialization.
     */
    private val loginObserver = Observer<Boolean> { loggedIn ->
        when (loggedIn) {
            // If the user is logged out, and a preserved state exists, re-initialize the SDK.
            // Logging in needs no intervention (here).
            false -> {
                if (consumePreservedWebViewState()) {
                    initUniversalConcierge()
                }
            }
            else -> Unit
        }
    }

    /**
     * The new locale value is unused. Any change re-initializes only when a preserved state was
     * found and cleared.
     */
    private val localeObserver = Observer<Locale?> { _ ->
        if (consumePreservedWebViewState()) {
            initUniversalConcierge()
        }
    }

    private val appInfoObserver = Observer<AppInfoConfigResponse?> { response ->
        response?.let {
            // A null response leaves the stored flag unchanged.
            universalConciergePreferences.isUcEnabled = it.isUcEnabled()
        }
    }

    @IgnoreTestReportGenerated(
        reason = "There is nothing to test"
    )
    /**
     * Observers are registered only after the first init, so any re-initialization from a callback
     * always follows an initial one.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Cache the last known FF state on app launch
        ucAvailabilityState.cachedUcEnabled.value = universalConciergePreferences.isUcEnabled

        initUniversalConcierge()

        // If a state is not provided, its observer is simply not registered.
        appScopeStateProvider.get(LoginState::class.java)?.isLogin?.also {
            it.observeDistinctWithoutInitial(owner, loginObserver)
        }

        appScopeStateProvider.get(LanguageSettingState::class.java)?.appLocale?.also {
            it.observeWithoutInitial(owner, localeObserver)
        }

        // Observe app info remote config updates to store the UC enabled flag
        appScopeStateProvider.get(RemoteConfigState::class.java)?.appInfoConfigResponse?.also {
            it.observe(owner, appInfoObserver)
        }
    }
}
