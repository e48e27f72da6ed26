/*
 * Turns launch intents into NaviDeepLink values that the activity observes through LiveData, and
 * sends Adjust and internal tracking for them. handleDeepLink parses the intent once and fires
 * both tracking calls. It then decides what to publish: the parsed link, Top when only
 * main-navigator extras are present, or NoMatch with an empty Uri otherwise. Transition tracking
 * params are handed to naviDeepLinkHelper before the value is published. Deferred deep links
 * arrive through DeferredDeepLinkPreferences, where a change listener and a check of the stored
 * value each deliver a link and then unregister the listener.
 */
package jp.co.valvilio.ichiba.feature.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.main.deeplink.DeferredDeepLinkPreferences
import jp.co.valvilio.ichiba.feature.main.deeplink.DeferredDeepLinkPreferences.DeepLinkChangeListener
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.authentication.login.prompt.LoginPromptHelper
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLink
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreQueryParameter
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.locale.LocalePromptHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorSystemNotificationParam
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperFactory
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotificationManager
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.StartingDialogState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.ichiba.framework.version.VersionPreferences
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.notOneOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import unnamed.SystemNotificationLauncher
import java.util.concurrent.atomic.AtomicBoolean

class MainActivityViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val loginPromptHelper: LoginPromptHelper,
    private val localePromptHelper: LocalePromptHelper,
    private val sessionManager: SessionManager,
    private val notificationPermissionHelperFactory: NotificationPermissionHelperFactory,
    private val systemNotificationManager: SystemNotificationManager,
    private val naviDeepLinkHelper: NaviDeepLinkHelper,
    private val adjustTracker: AdjustTracker,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Written only by handleDeepLink; observers get the read-only view below.
     */
    private val naviDeepLinkData = MutableLiveData<NaviDeepLink>()
    val naviDeepLinkLiveData: LiveData<NaviDeepLink> = naviDeepLinkData.toLiveData()

    /**
     * Set only for links outside the exclusion list in handleDeepLink, so a Top or Login link
     * leaves the previous value untouched whatever finishAfterHandle says.
     */
    private val finishAfterHandleData = MutableLiveData<Boolean>()
    val finishAfterHandleLiveData = finishAfterHandleData.toLiveData()

    private val pushPermissionPreferences = PushPermissionPreferences(app)
    private val deferredDeepLinkPreferences = DeferredDeepLinkPreferences(app)
    /**
     * Kept so unregisterDeferredListener can remove the same instance; null whenever no listener
     * is registered.
     */
    private var deferredDeepLinkListener: DeepLinkChangeListener? = null

    fun handleDeepLink(
        context: Context,
        intent: Intent?,
        referrer: Uri?,
        finishAfterHandle: Boolean
    ) {
        val deepLink = naviDeepLinkHelper.parse(context, intent?.data, intent?.extras)
        // Tracking runs before the branching, so it also runs for NoMatch: Adjust gets no event
        // for it and sendDeepLinkTracking returns early.
        sendAdjustTracking(deepLink)
        sendDeepLinkTracking(deepLink, referrer)

        if (deepLink is NaviDeepLink.NoMatch) {
            // The app-link extra is checked before the main-navigator extra, so an intent carrying
            // both follows this branch.
            if (hasAppLinkParam(intent?.extras)) {
                intent?.extras?.getParcelableCompat(
                    "EXTRA_APP_LINK_PARAM",
                    AppLinkNavigatorParam::class.java
                )?.let {
                    naviDeepLinkHelper.offerTransitionTrackingParam(buildAppLinkTrackingParam(it))
                }
                // The tracking param was offered first, so it is already queued when observers
                // react to this empty NoMatch.
                naviDeepLinkData.value = NaviDeepLink.NoMatch(Uri.parse(""))
            } else if (hasMainParam(intent?.extras)) {
                intent?.extras?.getParcelableCompat(
                    "EXTRA_PARAM",
                    MainNavigatorParam::class.java
                )?.transitionTrackingParam?.let {
                    naviDeepLinkHelper.offerTransitionTrackingParam(it)
                }
                // Main-navigator extras without a matching link open the top screen, passing the
                // caller's referrer along.
                naviDeepLinkData.value = NaviDeepLink.Top(referrer)
            } else {
                naviDeepLinkData.value = NaviDeepLink.NoMatch(Uri.parse(""))
            }
        } else {
            (deepLink as? NaviDeepLink.Top)?.let { naviDeepLink ->
                naviDeepLinkHelper.offerTransitionTrackingParam(
                    naviDeepLink.createTransitionTrackingParam()
                )
            }
            naviDeepLinkData.value = deepLink
            // Top, ItemRanking, ItemRankingAppLink, NotificationSettings and Login never set the
            // finish flag; every other matched link copies finishAfterHandle into it.
            if (deepLink.notOneOf(
                    listOf(
                        NaviDeepLink.Top::class,
                        NaviDeepLink.ItemRanking::class,
                        NaviDeepLink.ItemRankingAppLink::class,
                        NaviDeepLink.NotificationSettings::class,
                        NaviDeepLink.Login::class
                    )
                )
            ) {
                finishAfterHandleData.value = finishAfterHandle
            }
        }
    }

    fun getLoginPromptHelper(): LoginPromptHelper = loginPromptHelper

    fun getLocalePromptHelper(): LocalePromptHelper = localePromptHelper

    fun getSessionManager(): SessionManager = sessionManager

    fun getNotificationPermissionHelperFactory() = notificationPermissionHelperFactory

    fun getNavigatorFactory(): NavigatorFactory = navigatorFactory

    /**
     * Compares only the stored text before its first "-" with the current version name. For
     * example, a stored "2.1.0-x" and a current "2.1.0" count as equal, so nothing is written. A
     * missing stored value differs from any name, so it is always saved.
     */
    fun saveAppVersion() {
        val appVersionPreferences = VersionPreferences(getApplication())
        val savedVersionName = appVersionPreferences.appVersion?.split("-")?.firstOrNull()
        val latestVersionName = VersionUtil.getVersionName(getApplication(), true)
        if (latestVersionName != savedVersionName) {
            appVersionPreferences.appVersion = latestVersionName
        }
    }

    /**
     * Runs in viewModelScope, so it is dropped if the ViewModel is cleared. Links with no mapped
     * Adjust event send nothing.
     */
    fun sendAdjustTracking(naviDeepLink: NaviDeepLink) {
        viewModelScope.launch {
            buildAdjustTrackingParam(naviDeepLink)?.also { adjustTrackingParam ->
                adjustTracker.sendTrackingCatching(adjustTrackingParam)
            }
        }
    }

    @VisibleForTesting
    fun sendDeepLinkTracking(
        naviDeepLink: NaviDeepLink,
        referrer: Uri?
    ) {
        if (naviDeepLink is NaviDeepLink.NoMatch) {
            return
        }

        // Mail links get their own query-driven builder, Sokuhai mini-app links reuse the default
        // and override it, and all other matches use the default.
        val trackingParam = when (naviDeepLink) {
            is NaviDeepLink.Mail -> buildMailTrackingParam(naviDeepLink, referrer)
            is NaviDeepLink.SokuhaiMiniApp -> buildSokuhaiTrackingParam(naviDeepLink, referrer)
            else -> buildDefaultTrackingParam(naviDeepLink, referrer)
        }
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam)

            // Updated after the send call returns, inside the same coroutine; a null or blank
            // referrer is stored as "deeplink_noreferrer".
            TrackingState.latestReferrer =
                (referrer?.toString() ?: "").ifBlank { "deeplink_noreferrer" }
        }
    }

    fun setDeferredDeepLinkEnabled(enabled: Boolean) {
        // Read back by hasDeferredDeepLink.
        deferredDeepLinkPreferences.isDeferredDeepLinkChecked = enabled
    }

    fun setPushPermissionUndecided(isForceOpen: Boolean) {
        pushPermissionPreferences.setOSPushPermissionUndecided(isForceOpen)
    }

    /**
     * Does nothing when no listener is held; clearing the field makes repeated calls harmless.
     */
    fun unregisterDeferredListener() {
        deferredDeepLinkListener?.apply {
            deferredDeepLinkPreferences.unRegisterSharedPreferenceChangeListener(this)
            deferredDeepLinkListener = null
        }
    }

    /**
     * Only a Top payload that carries a transition tracking param is forwarded; every other
     * payload is ignored.
     */
    fun handlePayload(payload: Payload?) {
        (payload as? Payload.Top)?.let { top ->
            top.transitionTrackingParam?.let { transitionTrackingParam ->
                naviDeepLinkHelper.offerTransitionTrackingParam(transitionTrackingParam)
            }
        }
    }

    @VisibleForTesting
    fun buildAppLinkTrackingParam(param: AppLinkNavigatorParam): TrackingParam {
        // AppLink and RedirectRMP build transition params, which handleDeepLink offers to
        // naviDeepLinkHelper. Affiliate, other types and a null type build plain tracking params.
        return when (param.type) {
            AppLinkNavigatorParam.TrackerType.AppLink ->
                transitionTrackingParam {
                    eventType = EventType.PageView
                    referrer = param.referrer
                    targetElement = param.type?.targetEl
                    // The URL is passed through DeeplinkUtil together with the referrer, not
                    // copied as-is.
                    url = DeeplinkUtil.getActualDeeplink(param.url, param.referrer)
                }
            AppLinkNavigatorParam.TrackerType.RedirectRMP -> transitionTrackingParam {
                eventType = EventType.PageView
                targetElement = "redirect_deeplink.Open"
                url = param.url
            }
            AppLinkNavigatorParam.TrackerType.Affiliate -> trackingParam {
                eventType = EventType.PageView
                // Adds deeplink_source=affiliate to the URL through appendOrIgnoreQueryParameter;
                // a null URL stays null.
                url = param.url?.let { url ->
                    url.toUri().buildUpon()
                        .appendOrIgnoreQueryParameter(
                            "deeplink_source",
                            "affiliate"
                        )
                        .build().toString()
                }
            }
            else -> trackingParam {
                eventType = EventType.PageView
                url = param.url
            }
        }
    }

    @VisibleForTesting
    fun buildAdjustTrackingParam(naviDeepLink: NaviDeepLink): AdjustTrackingParam? {
        // Only Top, ItemRanking, SearchResult, WebView and SokuhaiMiniApp map to an Adjust event;
        // the rest give null and nothing is sent.
        val trackingEvent =
            when {
                naviDeepLink is NaviDeepLink.Top ->
                    AdjustTrackingEvent.DeeplinkLaunchHome
                naviDeepLink is NaviDeepLink.ItemRanking ->
                    AdjustTrackingEvent.DeepLinkLaunchItemRanking
                naviDeepLink is NaviDeepLink.SearchResult ->
                    AdjustTrackingEvent.DeepLinkLaunchSearchResult
                naviDeepLink is NaviDeepLink.WebView ||
                    naviDeepLink is NaviDeepLink.SokuhaiMiniApp ->
                    AdjustTrackingEvent.DeepLinkLaunchWebView
                else -> null
            }

        return trackingEvent?.let {
            AdjustTrackingParam(
                eventType = it,
                deepLinkUri = naviDeepLink.uri ?: Uri.EMPTY
            )
        }
    }

    /**
     * Splits the mail link's query into tracking fields. For example, with pgn=sale, etype=pv,
     * acc=12, cp.camp=x and foo=bar: etype is "pv" and page is "sale". foo=bar is copied as a
     * top-level field. The custom parameters receive acc as the Long 12 and camp as "x".
     */
    @VisibleForTesting
    fun buildMailTrackingParam(naviDeepLink: NaviDeepLink, referrer: Uri?): TrackingParam {
        val uri = naviDeepLink.uri
        return trackingParam {
            // A blank or missing etype falls back to the PageView event value.
            putIfExists(
                "etype",
                uri?.getQueryParameter("etype")?.ifBlank { null }
                    ?: EventType.PageView.value
            )
            this.referrer = (referrer?.toString() ?: "").ifBlank { "deeplink_noreferrer" }
            uri?.let { url = it.toString() }
            // A blank or missing pgn falls back to "event_webview".
            page = uri?.getQueryParameter("pgn")
                ?.ifBlank { null } ?: "event_webview"
            // Top-level copy skips acc, aid, pgn, etype and any name starting with "cp."; those
            // are handled in customParameter below or already used above.
            uri?.queryParameterNames?.forEach { name ->
                if (!listOf(
                        "acc",
                        "aid",
                        "pgn",
                        "etype"
                    ).contains(name)
                ) {
                    if (!name.startsWith("cp.")) {
                        putIfExists(name, uri.getQueryParameter(name))
                    }
                }
            }
            customParameter {
                // acc and aid are parsed with toLongOrNull, so a non-numeric value gives null
                // rather than a number.
                uri?.queryParameterNames?.forEach { name ->
                    when (name) {
                        "acc" ->
                            putIfExists(name, uri.getQueryParameter(name)?.toLongOrNull())
                        "aid" ->
                            putIfExists(name, uri.getQueryParameter(name)?.toLongOrNull())
                        // Reached only by names other than acc and aid; of these, only "cp." names
                        // are kept, with the prefix removed.
                        !in listOf(
                            "pgn",
                            "etype"
                        ) -> {
                            if (name.startsWith("cp.")) {
                                putIfExists(
                                    name.replaceFirst(
                                        "^cp\\.".toRegex(),
                                        ""
                                    ),
                                    uri.getQueryParameter(name)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun buildSokuhaiTrackingParam(naviDeepLink: NaviDeepLink, referrer: Uri?): TrackingParam {
        // Starts from the default param, so referrer and url match the default. Only the event
        // type (Click to PageView) and the target element change.
        val param = buildDefaultTrackingParam(naviDeepLink, referrer)
        return trackingParam {
            copyFrom(param)
            eventType = EventType.PageView
            targetElement = SOKUHAI_DEEPLINK_TARGET
        }
    }

    @VisibleForTesting
    fun buildDefaultTrackingParam(naviDeepLink: NaviDeepLink, referrer: Uri?): TrackingParam {
        return trackingParam {
            // Click is the event type for every matched link except Mail and Sokuhai.
            eventType = EventType.Click
            this.referrer = (referrer?.toString() ?: "").ifBlank { "deeplink_noreferrer" }
            naviDeepLink.uri?.let {
                url = it.toString()
            }
        }
    }

    /**
     * Any Throwable from the entry-point lookup becomes null, so callers get null either when the
     * state is unavailable or when its badge LiveData is null.
     */
    fun getCartBadgeCount(): LiveData<Int?>? {
        return try {
            EntryPoints.get(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(CartState::class.java)
        } catch (throwable: Throwable) {
            null
        }?.cartBadgeCount
    }

    fun hasDeferredDeepLink(): Boolean = deferredDeepLinkPreferences.isDeferredDeepLinkChecked

    @VisibleForTesting
    fun observeDeferredDeepLink(onDeferredDeeplinkReceived: (Uri) -> Unit) {
        deferredDeepLinkListener = object : DeepLinkChangeListener {
            override fun onDeepLinkReceived(deepLink: String?) {
                // A null value leaves the listener registered, waiting for a later change.
                deepLink?.apply {
                    onDeferredDeeplinkReceived(this.toUri())
                    unregisterDeferredListener()
                }
            }
        }

        deferredDeepLinkPreferences.registerSharedPreferenceChangeListener(
            deferredDeepLinkListener!!
        )

        // A link already stored before registration is delivered at once.
        deferredDeepLinkPreferences.deepLink?.apply {
            onDeferredDeeplinkReceived(this.toUri())
            unregisterDeferredListener()
        }
    }

    /**
     * Same lookup pattern as getCartBadgeCount: any failure yields null instead of propagating.
     */
    fun getStartingDialogState(): StartingDialogState? {
        return try {
            EntryPoints.get(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(StartingDialogState::class.java)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Returns true exactly when the intent carries a system-notification param; the click task is
     * launched only in that case.
     */
    fun handleSystemNotification(context: Context, intent: Intent?): Boolean {
        val param = intent?.getParcelableCompat(
            "EXTRA_SYSTEM_NOTIFICATION_PARAM",
            MainNavigatorSystemNotificationParam::class.java
        )
        param?.also {
            val systemNotificationLauncher = SystemNotificationLauncher
            systemNotificationLauncher.launchClickTask(
                context,
                systemNotificationLauncher.createInputData(it.sid, it.rawData),
                systemNotificationManager
            )
        }
        return param != null
    }

    /**
     * Same conditions as handleDeepLink uses to publish something other than an empty NoMatch, but
     * with no tracking or LiveData writes. The intent is parsed again on each call.
     */
    fun isDeepLinkIntent(context: Context, intent: Intent?): Boolean {
        val naviDeepLink = naviDeepLinkHelper.parse(context, intent?.data, intent?.extras)
        return naviDeepLink !is NaviDeepLink.NoMatch ||
            hasAppLinkParam(intent?.extras) || hasMainParam(intent?.extras)
    }

    fun isTopDeepLink(context: Context, intent: Intent?): Boolean {
        // Intents without data return false even if their extras would parse to Top.
        return intent?.data?.let { uri ->
            naviDeepLinkHelper.parse(context, uri, intent.extras)
        } is NaviDeepLink.Top
    }

    /**
     * Starts false. The first consumeDeepLinkHandled call returns false and every later one
     * returns true, so work gated on it runs once per ViewModel.
     */
    private val deepLinkHandled = AtomicBoolean(false)

    fun consumeDeepLinkHandled(): Boolean {
        // returns previous value and set new value as 'true'
        return deepLinkHandled.getAndSet(true)
    }

    @VisibleForTesting
    fun hasAppLinkParam(bundle: Bundle?): Boolean {
        // The same key that handleDeepLink reads the AppLinkNavigatorParam from.
        return bundle?.getParcelableCompat(
            "EXTRA_APP_LINK_PARAM",
            AppLinkNavigatorParam::class.java
        ) != null
    }

    @VisibleForTesting
    fun hasMainParam(bundle: Bundle?): Boolean {
        // The same key that handleDeepLink reads the MainNavigatorParam from.
        return bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            MainNavigatorParam::class.java
        ) != null
    }

    companion object {
        /**
         * Target element that buildSokuhaiTrackingParam writes over the default param.
         */
        private const val SOKUHAI_DEEPLINK_TARGET = "sokuhai_deeplink.Open"
    }
}
