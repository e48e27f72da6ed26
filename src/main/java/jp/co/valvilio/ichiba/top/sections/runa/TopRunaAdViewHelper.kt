/*
 * Sets up and loads one banner ad in a top-screen list row, and reports when it appears.
 * onBindView must run first: it creates adsPreferences and applies targeting and the cookie to the
 * ad view. showAd and applyAdVisibility both read adsPreferences. showAd checks the data and the
 * banner setting, then attaches a listener that hides the row on failure, rechecks visibility on
 * success and forwards clicks as an event.
 */
package jp.co.valvilio.ichiba.top.sections.runa

import android.view.View
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.extension.setCustomTargeting
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemTopRunaAdBinding
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.RunaAdsHelper
import jp.co.valvilio.ichiba.ads.TdaBannerConfig
import jp.co.valvilio.ichiba.ads.applyRzCookie
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopRunaAdViewHelper : BaseViewHelper<ItemTopRunaAdBinding>() {
  /**
   * Assigned in onBindView, so calling applyAdVisibility or showAd before that throws because the
   * property is still uninitialized.
   */
  lateinit var adsPreferences: AdsPreferences

  override fun onBindView(binding: ItemTopRunaAdBinding) {
    super.onBindView(binding)

    val context = binding.root.context

    adsPreferences = AdsPreferences(context)

    binding.adView.run {
      // Custom Targeting
      setCustomTargeting(RunaAdsHelper.createCustomTargeting(context).build())
      // Rz Cookie
      applyRzCookie()
    }
  }

  override fun trackAppear(
    binding: ItemTopRunaAdBinding,
    ratTracker: RatTracker?
  ): Boolean {
    // The return value depends only on ad availability; it stays true even when ratTracker is null
    // and nothing is tracked.
    return if (isAdAvailable(binding)) {
      ratTracker?.track(TopAppearTrackerParam.SubFestivalB.param)
      true
    } else {
      false
    }
  }

  fun isAdAvailable(binding: ItemTopRunaAdBinding): Boolean {
    return binding.adView.isAvailable
  }

  fun applyAdVisibility(
    binding: ItemTopRunaAdBinding,
    configManager: ConfigManager?
  ) {
    // Off always hides the row. RemoteConfig shows it only when the remote flag is exactly true,
    // so a missing config, adSdkConfig or flag hides it. Any other setting shows it.
    if (adsPreferences.tdaBannerConfig == TdaBannerConfig.Off) {
      hide(binding)

      return
    }
    if (adsPreferences.tdaBannerConfig == TdaBannerConfig.RemoteConfig) {
      val tdaBannersEnabled = configManager?.config?.adSdkConfig?.isTdaBannersEnabled
      if (tdaBannersEnabled != true) {
        hide(binding)

        return
      }
    }

    show(binding)
  }

  override fun bindData(
    binding: ItemTopRunaAdBinding,
    listener: TopAdapter.EventTriggerListener?,
    data: TopFragmentInfoHolder?
  ) {
  }

  fun showAd(
    binding: ItemTopRunaAdBinding,
    configManager: ConfigManager?,
    listener: TopAdapter.EventTriggerListener?,
    data: TopFragmentInfoHolder?
  ) {
    // A null holder, or one still loading, returns before any visibility change or ad setup.
    data?.run {
      if (isLoading) {
        return
      }
    } ?: return

    if (adsPreferences.tdaBannerConfig == TdaBannerConfig.Off) {
      hide(binding)

      return
    }

    if (adsPreferences.tdaBannerConfig == TdaBannerConfig.RemoteConfig) {
      val tdaBannersEnabled = configManager?.config?.adSdkConfig?.isTdaBannersEnabled
      if (tdaBannersEnabled != true) {
        hide(binding)

        return
      }
    }

    applyAdVisibility(binding, configManager)

    // With this flag set, visibility is still applied, but the listener, the spot id and the
    // show() call below are skipped.
    if (data.skipRunaAdLoading) {
      return
    }

    binding.adView.run {
      this.adStateListener = object : AdStateListener() {
        override fun onLoadFailure(
          adView: View?,
          errorState: ErrorState
        ) {
          super.onLoadFailure(adView, errorState)
          hide(binding)
        }

        override fun onLoadSuccess() {
          super.onLoadSuccess()
          // A successful load applies the banner setting again, so a disabled banner stays hidden
          // even after an ad arrives.
          applyAdVisibility(binding, configManager)
        }

        override fun onClick(adView: View?, errorState: ErrorState?) {
          super.onClick(adView, errorState)
          listener?.run {
            onEvent(Event.OpenRunaAd())
          }
        }
      }

      this.adSpotId = adsPreferences.topSubFestivalBannerBSpotId.value

      // Inside this run block, isLoading and show() belong to the ad view, not to the helper's
      // show(binding).
      if (!isLoading) {
        show()
      }
    }
  }
}
