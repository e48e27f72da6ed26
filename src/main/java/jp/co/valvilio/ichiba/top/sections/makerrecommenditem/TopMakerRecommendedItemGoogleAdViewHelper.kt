/*
 * Shows a Google Ad Manager fluid banner in the top screen's maker-recommended-item slot.
 * onBindView creates the PublisherAdView and adds it to adViewContainer. bindData does nothing; an
 * ad is requested only through loadAd, which must run after onBindView because adView and
 * adsPreferences are lateinit. The section stays hidden until an ad loads and the SDK check in
 * loadAd, repeated in showAd, lets it through. It is hidden again on a load failure or when the ad
 * measures zero size. trackAppear reports only while the section is visible, and onRecycle
 * destroys the ad view.
 */
package jp.co.valvilio.ichiba.top.sections.makerrecommenditem

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemGoogleAdsBinding
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.AdsSDK
import jp.co.valvilio.ichiba.ads.GoogleAdsHelper
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopMakerRecommendedItemGoogleAdViewHelper :
    BaseViewHelper<ItemTopMakerRecommendItemGoogleAdsBinding>() {
    private lateinit var adView: PublisherAdView
    private lateinit var adsPreferences: AdsPreferences

    override fun onBindView(binding: ItemTopMakerRecommendItemGoogleAdsBinding) {
        super.onBindView(binding)
        val context = binding.root.context

        adsPreferences = AdsPreferences(context)
        adView = PublisherAdView(context)
        // FLUID lets the ad set its own height, while the width comes from the layout params
        // below.
        adView.setAdSizes(AdSize.FLUID)
        // The ad unit id is read from the stored preference each time the view is bound.
        adView.adUnitId = adsPreferences.googleAdsUnit.value

        // Defaults
        adView.setPadding(0, 0, 0, 0)
        val width = context.resources.getDimensionPixelSize(R.dimen.home_google_ads_width)
        // Fixed pixel width from home_google_ads_width, height wrapping the ad, centered
        // horizontally with all margins zero.
        adView.layoutParams =
            LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = 0
                leftMargin = 0
                rightMargin = 0
                bottomMargin = 0
            }

        binding.adViewContainer.addView(adView)
    }

    override fun bindData(
        binding: ItemTopMakerRecommendItemGoogleAdsBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // do nothing
    }

    fun isBannerVisible(binding: ItemTopMakerRecommendItemGoogleAdsBinding): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    override fun onRecycle(binding: ItemTopMakerRecommendItemGoogleAdsBinding) {
        // Releases the ad view; calling this before onBindView throws, because adView is lateinit.
        adView.destroy()
    }

    fun loadAd(
        binding: ItemTopMakerRecommendItemGoogleAdsBinding,
        configManager: ConfigManager?,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // Don't load ads while response is still loading
        if (data?.isLoading != false) {
            // A null holder or a null isLoading also counts as still loading, so the method
            // returns here.
            return
        }

        // Keep hidden until an ad is loaded
        hide(binding)

        // Determine if this ad can be even shown
        if (adsPreferences.adsSdk == AdsSDK.Runa) {
            hide(binding)
            return
        } else if (adsPreferences.adsSdk == AdsSDK.Off) {
            hide(binding)
            return
        } else if (adsPreferences.adsSdk == AdsSDK.RemoteConfig) {
            // Under RemoteConfig the ad is requested only if the remote config yields GoogleDFP
            // and isLegacyEnabled is true; otherwise the section stays hidden from the earlier
            // hide call. Any other SDK setting goes straight on to the request.
            val config = configManager?.config
            if (config?.adSdkConfig?.createAdsSDK() != AdsSDK.GoogleDFP
                || configManager?.config?.isLegacyEnabled != true
            ) {
                return
            }
        }

        val context = binding.root.context
        val adRequestBuilder = GoogleAdsHelper.createAdRequestBuilder(context).build()
        // Each loadAd call replaces the listener, so a load uses the binding and configManager of
        // the latest call.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // showAd reads the preferences and config again, so a change made after the
                // request still keeps the banner hidden.
                showAd(binding, configManager)
                // After 1000 ms, a banner whose measured height or width is 0 or less is treated
                // as failed and hidden; inside the lambda, this is the AdListener object.
                binding.root.postDelayed({ checkAdSize(this) }, 1000)
            }

            private fun checkAdSize(listener: AdListener) {
                val height = adView.measuredHeight
                val width = adView.measuredWidth
                if (height <= 0 || width <= 0) {
                    // onAdFailedToLoad ignores the error code and only hides the section.
                    listener.onAdFailedToLoad(999)
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                hide(binding)
            }
        }
        adView.loadAd(adRequestBuilder)
    }

    override fun trackAppear(
        binding: ItemTopMakerRecommendItemGoogleAdsBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // Sends the NationalClientAd appear param only while the root is visible; the return value
        // is true even when ratTracker is null.
        if (!isBannerVisible(binding)) {
            return false
        }
        ratTracker?.track(TopAppearTrackerParam.NationalClientAd.param)
        return true
    }

    private fun showAd(binding: ItemTopMakerRecommendItemGoogleAdsBinding, configManager: ConfigManager?) {
        if (adsPreferences.adsSdk == AdsSDK.Runa) {
            hide(binding)
            return
        } else if (adsPreferences.adsSdk == AdsSDK.Off) {
            hide(binding)
            return
        } else if (adsPreferences.adsSdk == AdsSDK.RemoteConfig) {
            val config = configManager?.config
            if (config?.adSdkConfig?.createAdsSDK() != AdsSDK.GoogleDFP
                || configManager?.config?.isLegacyEnabled != true
            ) {
                // This path returns without hiding, because loadAd has already hidden the section.
                return
            }
        }

        show(binding)
    }
}
