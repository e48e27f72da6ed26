/*
 * Places a prepared ad view in one item of the top-screen list and keeps that item's container as
 * tall as the ad. bindItem takes the ad for adViewType from the bound data and attaches it. It
 * also shows or hides the item based on the stored ad setting and the remote config, and wires
 * click tracking through the listener. The adView field holds whatever ad is attached. bindItem
 * reuses it to skip re-attaching, and createTrackingParam reads it to choose the impression event.
 * adsPreferences is assigned only in onBind, so onBind must run before bindItem reaches
 * updateAdVisibility.
 */
package unnamed

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.OneShotPreDrawListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.environment.ads.AdSdkConfigType
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences
import jp.co.valvilio.ichiba.framework.sdk.runa.BaseAdStateListener
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.removeFromParentView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopRunaAdHolder(
    val adViewType: TopAdapterViewType
) : TrackableViewItem<RunaAdBinding>() {
    private lateinit var adsPreferences: AdsPreferences
    /**
     * Null when no ad is attached; a null value also makes isTdaBanner pick the TDA banner target.
     */
    private var adView: AdView? = null

    @VisibleForTesting
    fun buildClickTracking(adView: AdView?) = trackingParam {
        eventType = EventType.Click
        targetElement = if (isTdaBanner(adView)) {
            "tda_banner_5.Tap"
        } else {
            "national_client_ad.Tap"
        }
        url = adView?.clickUrl
    }

    /**
     * Returns null, so no impression is tracked, while no ad is attached or the attached ad
     * reports itself unavailable.
     */
    override fun createTrackingParam(binding: RunaAdBinding): TrackingParam? {
        if (!isAdAvailable(binding)) return null
        return if (isTdaBanner(adView)) {
            AppTopTracking.TdaBanner5Tracking.trackingParam
        } else {
            AppTopTracking.NationalClientAdTracking.trackingParam
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onBind(binding: RunaAdBinding) {
        super.onBind(binding)
        adsPreferences = AdsPreferences(binding.root.context)
    }

    private fun isAdAvailable(binding: RunaAdBinding): Boolean {
        return adView?.isAvailable ?: false
    }

    @VisibleForTesting
    fun isTdaBanner(adView: AdView?): Boolean {
        // A missing ad view is classed as the TDA banner.
        adView ?: return true
        // For example, 728x264 gives about 2.76, so it counts as a TDA banner, while 320x100 gives
        // 3.2, so it does not. A zero height yields Infinity or NaN, which falls outside the
        // range.
        val aspectRatio = adView.width.toFloat() / adView.height
        return aspectRatio in 2.7f..2.8f
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun updateAdVisibility(
        binding: RunaAdBinding,
        data: TopFragmentInfoHolder?
    ) {
        // Off returns without calling show or hide, so the current visibility stays as it is.
        // RemoteConfig shows the item only when the remote config names Runa. Every other setting
        // shows it.
        when (adsPreferences.adsSDKTopMakerichioshi) {
            AdSdkConfigType.Off -> return
            AdSdkConfigType.RemoteConfig -> {
                val type = data?.appInfoConfigResponse
                    ?.data
                    ?.getAdSdk()
                    ?.getHomeMakerichioshi()
                // A missing config anywhere along the chain gives null, which also hides the item.
                if (type != AdSdkConfigType.Runa) {
                    hide(binding)
                    return
                }
            }
            else -> Unit // No-op
        }
        show(binding)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: RunaAdBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        if (data == null || data.isLoading) {
            return // Don't hide the ad view at loading time
        }
        val view = data.runaAdViews?.get(adViewType)?.get()
        // No ad exists for this slot, so any ad attached earlier is detached and forgotten before
        // the item is hidden.
        if (view == null) {
            adView?.let {
                it.removeFromParentView()
                adView = null
            }
            hide(binding)
            return
        }
        updateAdVisibility(binding, data)
        val viewGroup = binding.adViewContainer
        // The same ad is already attached, so the item is not rebuilt; the container height is
        // only checked again before the next draw.
        if (adView == view && view.parent == viewGroup && viewGroup.height == view.height) {
            OneShotPreDrawListener.add(viewGroup) {
                if (view.height > 0 && viewGroup.height != view.height) {
                    // The height of parent should match the ad view.
                    runCatching {
                        val layoutParams = viewGroup.layoutParams
                        layoutParams.height = view.height
                        viewGroup.layoutParams = layoutParams
                    }.exceptionOrNull()?.let { Logger.e(it) }
                }
            }
            return // abort rendering
        }
        // The container is reset to wrap content so that it can measure the new ad freshly.
        val layoutParams = viewGroup.layoutParams
        layoutParams.width = MATCH_PARENT
        layoutParams.height = WRAP_CONTENT
        viewGroup.layoutParams = layoutParams
        viewGroup.removeAllViews()

        val margin = view.resources.getDimensionPixelSize(
            R.dimen.top_runa_ad_margin
        )
        val adLayoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        adLayoutParams.setMargins(margin, 0, margin, 0)
        view.layoutParams = adLayoutParams
        // A View can have only one parent, and addView throws if it is still attached elsewhere.
        view.removeFromParentView()
        viewGroup.addView(view)
        // match the container's height to the AdView once its size is determined
        OneShotPreDrawListener.add(viewGroup) {
            // A height of zero means the ad has not been measured yet, so the container keeps wrap
            // content.
            if (view.height != 0) {
                viewGroup.layoutParams = run {
                    val params = viewGroup.layoutParams
                    params.height = view.height
                    params
                }
            }
        }
        view.setAdStateListener(object : BaseAdStateListener() {
            override fun onClick(view: View?, errorState: ErrorState?) {
                super.onClick(view, errorState)
                // A click is tracked only when it comes with no error state.
                if (errorState == null) {
                    val param = buildClickTracking(view as? AdView)
                    listener?.onEvent(NavigationAction.TrackClick(param))
                }
            }
        })
        // The view is stored last, so the reuse check on the next bind compares against this ad.
        this.adView = view
    }
}
