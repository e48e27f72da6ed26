/*
 * Shows the 250-size mission-achieved banner, docked to the bottom of the full-screen parent. The
 * base class init calls inflateLayout, which creates the binding. getHeaderBinding and getWebView
 * then hand back parts of that binding. loadBannerUrl builds the ad URL from the stored 250 URL
 * plus query parameters, and showBannerState swaps the loading view for an error message.
 */
package com.valvilio.gap.ads.mission_core.ui.achieved

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.databinding.AdBannerHeaderBinding
import com.valvilio.gap.ads.mission_core.databinding.AdBanner250Binding
import com.valvilio.gap.ads.mission_core.helpers.AdUrlBuilder
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKCustomWebView

/**
 * The advertising banner 250 class.
 *
 */

@SuppressLint("ViewConstructor")
internal class AdBanner250 : AbstractAdBanner {

    /**
     * Assigned in inflateLayout while the base init runs. Having no initializer means the
     * assignment is not overwritten afterwards.
     */
    private lateinit var binding: AdBanner250Binding

    internal constructor(
    data: MissionAchievementData,
    listener: MissionAchievedListener,
    context: Context
    ) : super("Banner250", data, listener, context)


    override fun inflateLayout(): ConstraintLayout {
        // attachToParent is false because the base class adds the returned root itself with
        // addView.
        binding = AdBanner250Binding.inflate(LayoutInflater.from(context), this, false)
        //Always display at the bottom of the screen.
        binding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            // Inside the full-screen banner, only this wrapped-height content sits at the bottom
            // edge.
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }

        // The error text is set up front and stays hidden until showBannerState makes it visible.
        binding.rakutenrewardBanner250Error.text =
            getString(getRemoteResources(), "claim_point_no_ads")

        return binding.root
    }

    override fun getHeaderBinding(): AdBannerHeaderBinding {
        return binding.rakutenrewardBanner250TopLayout
    }

    override fun getWebView(): RewardSDKCustomWebView {
        return binding.rakutenrewardBanner250Webview
    }

    override fun loadBannerUrl() {
        // The base URL falls back to the bundled default when none is stored, and each builder
        // step adds one parameter before build.
        val url = AdUrlBuilder(RewardSDKAdModule.getAdBanner250Url(context))
            .addAppCode()
            .addSdkVersion()
            .addAdId()
            .addSignInStatus()
            .addAppName("appname")
            .build()

        binding.rakutenrewardBanner250Webview.loadUrl(url)
    }

    override fun showBannerState() {
        binding.apply {
            // Once the error is visible, later calls change nothing; the first call shows the
            // message and icon and removes the loading view.
            if (rakutenrewardBanner250Error.visibility != VISIBLE) {
                rakutenrewardBanner250Error.visibility = VISIBLE
                rakutenrewardBanner250ErrorIcon.visibility = VISIBLE
                rakutenrewardBanner250Loading.visibility = GONE
            }
        }
    }
}
