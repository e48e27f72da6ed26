/*
 * Holds the main activity's state. It turns each launch intent into a DeepLinkType and publishes
 * that type, the cart badge count and a finish flag as LiveData for the activity to observe. It
 * also keeps a TransitionTrackerParam, taken from the intent or from a restored payload. Launch
 * and top-appear events go to the Adjust and RAT trackers. saveShownVersion stores a prompted
 * version code in LoginPreferences, and isVersionChanged and isLoginRequired read it back.
 */
package jp.co.valvilio.ichiba.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.valvilio.android.adjust.AdjustTracker
import jp.co.valvilio.android.adjust.AdjustTrackerParam
import jp.co.valvilio.android.applinks.AppLinkModel
import jp.co.valvilio.android.common.AndroidUtils
import jp.co.valvilio.android.type.AdjustTrackEventType
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.deeplink.DeepLinkType
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.login.LoginPreferences
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.webview.main.helpers.LinkInterceptIntent
import jp.co.valvilio.sdtd.user.LoginService

class MainActivityViewModel @Inject constructor(
    app: Application,
    private val loginService: LoginService,
    private val ratTracker: RatTracker,
    private val deepLinkHelper: DeepLinkHelper,
    private val adjustTracker: AdjustTracker,
    private val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(app),
    CartBadgeListener {

    private var finishOnLaunch = false

    /**
     * This is null until handleIntent, handleAppLinkExtras or restoreTrackerParam sets it, and
     * each later call overwrites it. A NoMatch intent that has none of the known extras leaves it
     * untouched.
     */
    private var trackerParam: TransitionTrackerParam? = null

    val loginPreferences = LoginPreferences(app)
    private val cartBadgeCount = MutableLiveData<Int>()
    private val deepLinkType = MutableLiveData<DeepLinkType>()
    private val finishState = MutableLiveData<Boolean>()
    /**
     * It starts true, so trackTopAppear sends the navigation-tab event only once for each
     * ViewModel instance.
     */
    private var navigationTabPending = true

    override fun onCartBadgeCountChanged(count: Int) {
        // Assigning value must happen on the main thread, so this callback has to be delivered
        // there.
        cartBadgeCount.value = count
    }

    fun getCartBadgeCount(): LiveData<Int> {
        return cartBadgeCount
    }

    fun getDeepLinkType(): LiveData<DeepLinkType> {
        return deepLinkType
    }

    fun getItemScreenLauncher(): ItemScreenLauncher {
        return itemScreenLauncher
    }

    fun getFinishState(): LiveData<Boolean> {
        return finishState
    }

    fun getTrackerParam(): TransitionTrackerParam? {
        return trackerParam
    }

    /**
     * Returns true once deepLinkType has been posted, and false when nothing matched. Launch
     * tracking is sent first on every call, and only then does DeepLinkHelper decide. Extras are
     * tried only on NoMatch, in this order: app-link model, link_intercept_args, tracker_param.
     * The first one present wins.
     */
    fun handleIntent(intent: Intent?, dataUri: Uri?, finishOnLaunch: Boolean): Boolean {
        sendLaunchAdjustTracking(intent?.type)
        this@MainActivityViewModel.finishOnLaunch = finishOnLaunch
        val type = deepLinkHelper.handleIntent(intent, dataUri)

        if (type is DeepLinkType.NoMatch) {
            // Each extras branch falls back to Home with the raw data URI. The branches differ
            // only in where trackerParam comes from.
            if (handleAppLinkExtras(intent?.extras)) {
                deepLinkType.value = DeepLinkType.Home(dataUri)
            } else if (intent?.hasExtra("link_intercept_args") == true) {

                val linkInterceptIntent =
                    intent.getParcelableExtra<Parcelable>("link_intercept_args") as? LinkInterceptIntent

                trackerParam = linkInterceptIntent?.trackerParam
                deepLinkType.value = DeepLinkType.Home(dataUri)
            } else if (intent?.hasExtra("tracker_param") == true) {
                deepLinkType.value = DeepLinkType.Home(dataUri)
                trackerParam = intent.getParcelableExtra("tracker_param")
            } else {
                // Nothing is posted here, so observers keep whatever deepLinkType they last saw.
                return false
            }
        } else {
            // Home brings its own transition parameter. For any other type except Ranking with
            // finishOnLaunch true, the type is posted and finishState becomes true. Home and
            // Ranking never touch finishState.
            val isHome = type is DeepLinkType.Home
            if (isHome) {
                trackerParam = (type as DeepLinkType.Home).transitionParam
            }
            deepLinkType.value = type
            if (!isHome && type !is DeepLinkType.Ranking) {
                finishState.value = finishOnLaunch
            }
        }

        return true
    }

    @VisibleForTesting
    fun handleAppLinkExtras(extras: Bundle?): Boolean {
        val model = extras?.getParcelable<AppLinkModel>("applink_model_intent")
        if (model == null) {
            return false
        } else {
            val param = TransitionTrackerParam()
            if (model.type == AppLinkModel.TrackerType.RedirectRMP) {
                param.targetElement = "redirect_deeplink.Open"
            }
            param.eventType = "pv"
            param.url = model.url
            trackerParam = param
        }
        return true
    }

    fun isVersionChanged(): Boolean {
        // Returns true when the stored version is at least the current version code. With code
        // 120, a stored 120 gives true, while the -1 written by saveShownVersion(false) gives
        // false.
        return loginPreferences.dialogPromptedVersion >= AndroidUtils.getVersionCode(getApplication<Application>())
    }

    @VisibleForTesting
    fun createLaunchParam(className: String?): AdjustTrackerParam {
        return AdjustTrackerParam.Builder().setEventType(AdjustTrackEventType.LAUNCH)
            .build()
    }

    @VisibleForTesting
    fun sendLaunchAdjustTracking(className: String?) {
        Logger.debug("Sending Launch Adjust tracking")
        adjustTracker.track(createLaunchParam(className))
    }

    fun restoreTrackerParam(payload: Payload) {
        // Only a Top payload whose extras hold a tracker_param parcel replaces trackerParam. Any
        // other payload keeps the current value.
        if (payload is Payload.Top &&
            payload.extras.getParcelable<Parcelable?>("tracker_param") != null
        ) {
            trackerParam =
                payload.extras.getParcelable("tracker_param")
        }
    }

    fun trackTopAppear() {
        if (navigationTabPending) {
            navigationTabPending = false
            ratTracker.track(TopAppearTrackerParam.NavigationTab.param)
        }
    }

    fun saveShownVersion(showNotice: Boolean) {
        // Storing the current code makes isVersionChanged true, and so isLoginRequired false,
        // whatever the login state.
        loginPreferences.dialogPromptedVersion =
            if (showNotice) AndroidUtils.getVersionCode(getApplication<Application>()) else -1
    }

    /**
     * After saveShownVersion(false), isVersionChanged is false, so this depends on
     * loginService.isLoggedIn() alone.
     */
    fun isLoginRequired(): Boolean {
        return !loginService.isLoggedIn() && !isVersionChanged()
    }

}
