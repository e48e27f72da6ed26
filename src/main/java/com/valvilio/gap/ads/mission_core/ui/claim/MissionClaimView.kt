/*
 * Hosts a full-screen claim screen made of an ad web view, a status line, a close button and an
 * optional home link, all inflated in the constructor. Construction blocks touches on the web view
 * and fills texts from remote resource strings. loadAdContent then builds the ad URL and loads it
 * through ClaimWebViewClient, which is handed this view. Callers switch the status text with
 * showSuccessStatus or showErrorStatus and reveal controls with showHomeLink. Link taps go through
 * openDeeplinkOrItemPage, and unbindAdService releases the stored service connection.
 */
package com.valvilio.gap.ads.mission_core.ui.claim

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.widget.RelativeLayout

import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.activity.RakutenRewardBrowserActivity
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.databinding.ClaimViewBinding
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.helpers.AdUrlBuilder
import com.valvilio.gap.ads.mission_core.helpers.CookieHelper
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.helpers.UIHelper
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.settings.RakutenRewardSDKInternalSettings
import com.valvilio.gap.ads.mission_core.ui.achieved.RemoteResourcesInitializer

import kotlinx.coroutines.CoroutineScope

import unnamed.Logger2

@SuppressLint("ViewConstructor")
internal class MissionClaimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Receives TriggerIchibaDeeplink. It is cleared after the deeplink fires, so later calls to
     * openDeeplinkOrItemPage fall back to the item-page path.
     */
    var eventCallback: ((MissionClaimViewEvent) -> Unit)? = null
    /**
     * unbindAdService acts only when this flag is true and serviceConnection is non-null. This
     * class never sets the flag and only ever clears serviceConnection.
     */
    var bound = false
    var serviceConnection: ClaimServiceConnection? = null
    val binding: ClaimViewBinding = ClaimViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This map is read during init, so the lazy initializer runs while the view is still being
     * constructed.
     */
    private val remoteResources: HashMap<String, String> by lazy(RemoteResourcesInitializer(context))

    var status = RakutenRewardClaimStatus.NOTYET

    val enableAd = true

    init {
        binding.closeButton.setImageResource(R.drawable.rakutenreward_ic_white_cross)
        binding.closeButton.visibility = GONE
        binding.statusText.text = remoteResources.getString("claim_point_earning_point")
        binding.homeLinkButton.text = remoteResources.getString("claim_point_go_to_mission")

        blockTouch()
        showWebView()

        CookieHelper.jpCookieSupport()

        // INVISIBLE rather than GONE keeps the button's layout space. The link is hidden when
        // isIchibaApp() is true or when no home link listener is registered.
        binding.homeLinkButton.visibility = if (RakutenRewardConfig.isIchibaApp() ||
            RakutenRewardSDKInternalSettings.homeLinkClickListener == null
        )
            INVISIBLE
        else
            VISIBLE
    }

    private fun getAdUrl(): String {

        return AdUrlBuilder(RewardSDKAdModule.fullscreen)
            .addAppCode()
            .addAdId()
            .addAppName()
            .addSdkVersion()
            .addIchibaAppStatus()
            .build()
    }

    fun blockTouch() {
        setTouchBlocking(true)
    }

    fun openDeeplinkOrItemPage(deeplinkUrl: String, itemPageUrl: String) {
        // The deeplink branch needs all three conditions. For example, an empty deeplinkUrl with a
        // non-empty itemPageUrl opens the item page instead, and two empty URLs do nothing.
        if (RakutenRewardConfig.isIchibaApp() && eventCallback != null && deeplinkUrl.isNotEmpty()) {
            eventCallback?.invoke(TriggerIchibaDeeplink(deeplinkUrl))
            RakutenReward.forceClaimClose()
            eventCallback = null
        } else if (itemPageUrl.isNotEmpty()) {
            if (RakutenRewardConfig.isIchibaApp() && eventCallback != null) {
                (context as Activity).startActivity(RakutenRewardBrowserActivity.newIntentForIchiba(context, itemPageUrl, object : IchibaLinkCallback {
                    override fun open(url: String) {
                        openDeeplinkOrItemPage("", itemPageUrl)
                    }
                }))
            } else {
                UIHelper.openMiniBrowser(context, itemPageUrl)
            }
        }
    }

    // Returning true consumes the touch so the ad web view cannot be interacted with
    fun setTouchBlocking(blocking: Boolean) {
        binding.webView.setOnTouchListener { _, _ -> blocking }
    }

    fun showErrorStatus() {
        binding.statusText.setTextColor(Color.RED)
        binding.statusText.text = remoteResources.getString("error_failed")
    }

    fun showSuccessStatus() {
        binding.statusText.setTextColor(Color.rgb(45, 227, 45))
        binding.statusText.text = remoteResources.getString("claim_point_earned_point")
    }

    fun loadAdContent() {
        val adUrl = getAdUrl()

        with(binding.webView) {
            webViewClient = ClaimWebViewClient(this@MissionClaimView, this@MissionClaimView.context)
            webChromeClient = WebChromeClient()
            // The cache is cleared before each load so the ad is fetched again rather than served
            // from an earlier load.
            clearCache(true)
            visibility = VISIBLE

            // The idling counter is raised before loadUrl starts. This class never lowers it, so
            // Espresso waits until code elsewhere does.
            EspressoIdlingResource.increment()
            loadUrl(adUrl)
        }
    }

    fun showWebView() {
        binding.webView.visibility = VISIBLE
    }

    fun showHomeLink() {
        // The fade runs only on the first reveal, and later calls leave the already visible close
        // button untouched.
        if (binding.closeButton.visibility != VISIBLE) {
            val fade = Fade(Fade.IN)
            TransitionManager.beginDelayedTransition(binding.root, fade)
            binding.closeButton.visibility = VISIBLE
        }

        // With no registered listener, no click handler is set. The button's visibility itself was
        // decided in init.
        RakutenRewardSDKInternalSettings.homeLinkClickListener?.let { clickListener ->
            binding.homeLinkButton.setOnClickListener {
                // The event's from value is unclaim when the current activity is the SDK portal
                // activity, otherwise clientApp. The event is sent before the client's listener
                // runs.
                val from = if (RewardSDKActivityModule.isCurrentActivitySDKPortalActivity(context as Activity))
                    "unclaim"
                else
                    "clientApp"

                val item = EventItem.createItem("goToHomePage")
                item.addExtra("from", from)
                SdkModuleApi.sendEvent(item)

                clickListener.onClick(it)
            }
        }
    }

    fun unbindAdService() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val serviceConnection = this.serviceConnection
        if (bound && serviceConnection != null) {
            Logger2.info("FullScreenAd", "Unbind Service")

            try {
                context.unbindService(serviceConnection)
            } catch (e: Exception) {
                Logger2.error("MissionClaimView", "Unbind Service error", e)
            }
            this.serviceConnection = null
        }
    }

    private val coroutineScope: CoroutineScope
        get() {
            return AppContainerHolder.appContainer[CoroutineScopeProvider::class.java].coroutineScope()
        }

}
