/*
 * Builds an ad banner view for a mission achievement by filling in the hooks of AbstractAdBanner
 * under the name "Banner50". inflateLayout creates the view tree, looks up every child by hand and
 * assembles AdBanner50Binding. The other overrides read that binding, so inflateLayout must run
 * before getWebView, getHeaderBinding, loadBannerUrl or showBannerState. loadBannerUrl takes a
 * base URL from RewardSDKAdModule, adds parameters through AdUrlBuilder and loads the result into
 * the web view. showBannerState replaces the loading spinner with the error text and icon.
 */
package com.valvilio.gap.ads.mission_core.ui.achieved

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.databinding.AdBannerHeaderBinding
import com.valvilio.gap.ads.mission_core.databinding.AdBanner50Binding
import com.valvilio.gap.ads.mission_core.helpers.AdUrlBuilder
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKCustomWebView

@SuppressLint("ViewConstructor")
internal class AdBanner50(
    data: MissionAchievementData,
    listener: MissionAchievedListener,
    context: Context
) : AbstractAdBanner("Banner50",data,listener,context){

    /**
     * Assigned only inside inflateLayout; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AdBanner50Binding

    override fun getWebView(): RewardSDKCustomWebView = binding.rakutenrewardBanner50Webview

    override fun inflateLayout(): ConstraintLayout {
        // attachToRoot is false, so this supplies the parent for layout params but the view is not
        // added here; the method only returns the root.
        val view = LayoutInflater.from(context).inflate(R.layout.rakutenreward_core_banner_50, this, false)
        // Bind every required child view, failing on the first one that is missing
        val error = ViewBindings.findChildViewById<TextView>(view, R.id.rakutenreward_banner_50_error)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rakutenreward_banner_50_error))
        val errorIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.rakutenreward_banner_50_error_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rakutenreward_banner_50_error_icon))
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.rakutenreward_banner_50_loading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rakutenreward_banner_50_loading))
        // The claim, close and mission-complete views are then searched for under topLayout rather
        // than the root view.
        val topLayout = ViewBindings.findChildViewById<View>(view, R.id.rakutenreward_banner_50_top_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rakutenreward_banner_50_top_layout))
        val claim = ViewBindings.findChildViewById<TextView>(topLayout, R.id.rakutenreward_ad_banner_claim)
            ?: throw NullPointerException("Missing required view with ID: " + topLayout.resources.getResourceName(R.id.rakutenreward_ad_banner_claim))
        val close = ViewBindings.findChildViewById<ImageView>(topLayout, R.id.rakutenreward_ad_banner_close)
            ?: throw NullPointerException("Missing required view with ID: " + topLayout.resources.getResourceName(R.id.rakutenreward_ad_banner_close))
        val missionComplete = ViewBindings.findChildViewById<TextView>(topLayout, R.id.rakutenreward_ad_banner_mission_complete)
            ?: throw NullPointerException("Missing required view with ID: " + topLayout.resources.getResourceName(R.id.rakutenreward_ad_banner_mission_complete))
        // Throws ClassCastException if the top layout's root view is not a ConstraintLayout.
        val header = AdBannerHeaderBinding(topLayout as ConstraintLayout, claim, close, missionComplete)
        val webView = ViewBindings.findChildViewById<RewardSDKCustomWebView>(view, R.id.rakutenreward_banner_50_webview)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rakutenreward_banner_50_webview))
        // The same cast applies to the inflated root; the binding keeps the order root, error,
        // icon, loading, header, web view.
        binding = AdBanner50Binding(view as ConstraintLayout, error, errorIcon, loading, header, webView)
        binding.root.apply {
            // Full width, content height, aligned to the bottom; the ALIGN_PARENT_BOTTOM rule only
            // has an effect when the parent is a RelativeLayout.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
        }
        // The error text is looked up in remote resources under the key claim_point_no_ads.
        binding.rakutenrewardBanner50Error.text = getRemoteResources().getString("claim_point_no_ads")
        return binding.root
    }

    override fun getHeaderBinding(): AdBannerHeaderBinding = binding.rakutenrewardBanner50TopLayout

    override fun loadBannerUrl() {
        // Parameters are chained onto the base URL in this order, and addAppName receives the
        // literal "appname".
        val result = RewardSDKAdModule.getAdBanner50Url(context).let { url ->
            AdUrlBuilder(url)
                .addAppCode()
                .addSdkVersion()
                .addAdId()
                .addSignInStatus()
                .addAppName("appname")
                .build()
        }
        binding.rakutenrewardBanner50Webview.loadUrl(result)
    }

    override fun showBannerState() {
        // Returns early once the error is already visible, so repeated calls change nothing.
        if (binding.rakutenrewardBanner50Error.visibility == View.VISIBLE) return
        binding.rakutenrewardBanner50Error.visibility = View.VISIBLE
        binding.rakutenrewardBanner50ErrorIcon.visibility = View.VISIBLE
        binding.rakutenrewardBanner50Loading.visibility = View.GONE
    }
}
