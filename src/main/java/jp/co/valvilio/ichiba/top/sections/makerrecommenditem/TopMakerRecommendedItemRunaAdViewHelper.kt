/*
 * Binds a Runa ad slot on the top screen and decides whether it is shown. onBindView must run
 * first, because it creates the lateinit adsPreferences that both chooseAdSdk and loadRunaAd read,
 * and it applies targeting and the cookie to the ad view. bindData does nothing, so an ad loads
 * only when a caller invokes loadRunaAd. That method checks the selected ad SDK, installs a state
 * listener, picks a spot ID by device type and starts display.
 */
package jp.co.valvilio.ichiba.top.sections.makerrecommenditem

import android.view.View
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.extension.setCustomTargeting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemRunaAdBinding
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.AdsSDK
import jp.co.valvilio.ichiba.ads.RunaAdsHelper
import jp.co.valvilio.ichiba.ads.applyRzCookie
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopMakerRecommendedItemRunaAdViewHelper : BaseViewHelper<ItemTopMakerRecommendItemRunaAdBinding>() {

    /**
     * Set in onBindView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var adsPreferences: AdsPreferences

    /**
     * Returns false without tracking when the ad view isn't available, so an empty slot is never
     * counted as shown.
     */
    override fun trackAppear(binding: ItemTopMakerRecommendItemRunaAdBinding, ratTracker: RatTracker?): Boolean {
        if (!isAdAvailable(binding)) {
            return false
        }

        ratTracker?.track(TopAppearTrackerParam.NationalClientAd.param)
        return true
    }

    override fun onBindView(binding: ItemTopMakerRecommendItemRunaAdBinding) {
        super.onBindView(binding)

        adsPreferences = AdsPreferences(binding.root.context)

        binding.adView.apply {
            setCustomTargeting(RunaAdsHelper.createCustomTargeting(context).build())
            applyRzCookie()
        }
    }

    override fun bindData(
        binding: ItemTopMakerRecommendItemRunaAdBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // no ops
    }

    private fun isAdAvailable(binding: ItemTopMakerRecommendItemRunaAdBinding): Boolean {
        return binding.adView.isAvailable
    }

    /**
     * Sets visibility from the ad SDK choice. GoogleDFP and Off leave visibility as it is,
     * RemoteConfig hides the section unless the remote config resolves to Runa, and any other
     * value shows it. A null configManager or config makes the chain null, which isn't Runa, so
     * the section is hidden.
     */
    private fun chooseAdSdk(
        binding: ItemTopMakerRecommendItemRunaAdBinding,
        configManager: ConfigManager?
    ) {
        when (adsPreferences.adsSdk) {
            AdsSDK.GoogleDFP, AdsSDK.Off -> return
            AdsSDK.RemoteConfig -> if (configManager?.config?.adSdkConfig?.createAdsSDK() != AdsSDK.Runa) {
                binding.hide
                return
            }
            else -> Unit
        }

        binding.show
    }

    fun loadRunaAd(
        binding: ItemTopMakerRecommendItemRunaAdBinding,
        configManager: ConfigManager?,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // Nothing happens without data or while the top screen data is still loading.
        if (data == null || data.isLoading) return

        // Hide the section when Runa is not the selected ad SDK
        when (adsPreferences.adsSdk) {
            AdsSDK.GoogleDFP, AdsSDK.Off -> {
                binding.hide
                return
            }
            AdsSDK.RemoteConfig -> if (configManager?.config?.adSdkConfig?.createAdsSDK() != AdsSDK.Runa) {
                binding.hide
                return
            }
            else -> Unit
        }

        // This is reached only when Runa may be used, so this call ends by showing the section.
        chooseAdSdk(binding, configManager)

        // With the skip flag set, visibility is updated but no listener, spot ID or display
        // request is applied.
        if (data.skipMakerRecommendedItemRunaAdLoading) return

        binding.adView.apply {
            adStateListener = object : AdStateListener() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        // A successful load re-runs the SDK check, so the slot stays shown only if
                        // Runa is still the selected SDK.
                        chooseAdSdk(binding, configManager)
                    }

                    override fun onLoadFailure(adView: View?, errorState: ErrorState) {
                        super.onLoadFailure(adView, errorState)
                        hide(binding)
                    }

                    override fun onClick(adView: View?, errorState: ErrorState?) {
                        super.onClick(adView, errorState)
                        listener?.onEvent(Event.OpenMakerRecommendedItemRunaAd())
                    }
                }

            // R.bool.isTablet picks between the tablet and phone spot IDs stored in preferences.
            val spotId = if (context.resources.getBoolean(R.bool.isTablet)) {
                adsPreferences.topMakerichioshiTabletSpotId.value
            } else {
                adsPreferences.topMakerichioshiSpSpotId.value
            }

            adSpotId = spotId

            // show() isn't called again while a load is already in progress, for example on a
            // rebind.
            if (!isLoading) {
                show()
            }
        }
    }
}
