/*
 * Places an ad view supplied by TopFragmentInfoHolder into a list row and builds tracking
 * parameters for it. bindItem picks the ad view for this holder's view type and hides the row when
 * there is none. Otherwise it moves the view into the row's container and sizes the container to
 * the ad's height. The adView field remembers the attached view, so binding the same laid-out ad
 * again returns early. Row tracking is produced only while that view reports itself available, and
 * clicks go to the listener with a parameter chosen by view type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences
import jp.co.valvilio.ichiba.framework.sdk.runa.BaseAdStateListener
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.ui.view.extensions.removeFromParentView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RunaAdViewHolder(private val type: TopAdapterViewType) : TrackableViewItem<ItemTopRunaAdBinding>() {

	/**
	 * Maps each ad slot type to a click target element, and other types get no tracking. The click
	 * URL comes from the clicked ad view when one is given.
	 */
	@VisibleForTesting
	fun buildClickTracking(adView: AdView?): TrackingParam? = when (type) {
		TopAdapterViewType.RunaAd -> "sub_festival_bannerB.Tap"
		TopAdapterViewType.RunaAdSecond -> "tda_banner_2.Tap"
		TopAdapterViewType.RunaAdThird -> "tda_banner_3.Tap"
        TopAdapterViewType.RunaAdFourth -> "tda_banner_4.Tap"
		TopAdapterViewType.RunaAdFifth -> "tda_banner_6.Tap"
		TopAdapterViewType.RunaAdSixth -> "tda_banner_7.Tap"
		TopAdapterViewType.RunaAdBackup -> "tda_banner_0.Tap"
		else -> null
	}?.let { targetElement ->
		trackingParam {
			eventType = EventType.Click
			this.targetElement = targetElement
			url = adView?.clickUrl
		}
	}

    /**
     * Returns a slot-specific parameter only while the attached ad is available, and null
     * otherwise or for unlisted types.
     */
    override fun createTrackingParam(binding: ItemTopRunaAdBinding): TrackingParam? =
        if (isAdAvailable(binding)) {
            when (type) {
                TopAdapterViewType.RunaAd -> AppTopTracking.SubFestivalBannerBTracking.trackingParam
                TopAdapterViewType.RunaAdSecond -> AppTopTracking.TdaBanner2Tracking.trackingParam
                TopAdapterViewType.RunaAdThird -> AppTopTracking.TdaBanner3Tracking.trackingParam
                TopAdapterViewType.RunaAdFourth -> AppTopTracking.TdaBanner4Tracking.trackingParam
                TopAdapterViewType.RunaAdFifth -> AppTopTracking.TdaBanner6Tracking.trackingParam
                TopAdapterViewType.RunaAdSixth -> AppTopTracking.TdaBanner7Tracking.trackingParam
                TopAdapterViewType.RunaAdBackup -> AppTopTracking.TdaBanner0Tracking.trackingParam
                else -> null
            }
        } else null


    /**
     * Holds the ad view currently placed in this row's container. Each bind compares it with the
     * holder's view to skip redundant work.
     */
    var adView: AdView? = null
    @VisibleForTesting
    lateinit var adsPreferences: AdsPreferences

	@IgnoreTestReportGenerated(reason = "There is nothing to test")
	override fun onBind(binding: ItemTopRunaAdBinding) {
		super.onBind(binding)
        // Set on every bind from the row's context. Because it is lateinit, reading it before the
        // first onBind throws.
        adsPreferences = AdsPreferences(binding.root.context)
	}

    /**
     * Ignores the binding and checks only the remembered adView, so the result is false when no
     * view is attached.
     */
    fun isAdAvailable(binding: ItemTopRunaAdBinding): Boolean = adView?.isAvailable ?: false

	@IgnoreTestReportGenerated(reason = "It is UI related")
	override fun bindItem(binding: ItemTopRunaAdBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
		data?.let {
			// While the data is still loading, the row is left unchanged.
			if (!it.isLoading) {
				val viewFromInfoHolder = it.runaAdViews?.get(type)?.get()
				// With no view for this type, any previously attached view is detached and
				// forgotten, then the row is hidden.
				if (viewFromInfoHolder == null) {
					adView?.let { oldAdView ->
						oldAdView.removeFromParentView()
						adView = null
					}
					hide(binding)
					return
				}
				show(binding)

				// Skips rebinding when the same view already sits in this container and the
				// container already matches its non-zero height.
				if (adView == viewFromInfoHolder && viewFromInfoHolder.parent == binding.adViewContainer
					&& viewFromInfoHolder.height > 0
					&& binding.adViewContainer.height == viewFromInfoHolder.height) {
					return
				}
				binding.adViewContainer.let { container ->
					container.updateLayoutParams<ViewGroup.LayoutParams> {
                        // A view not yet measured has height 0, so the container wraps its content
                        // until the pre-draw listener below sets the real height.
                        if(viewFromInfoHolder.height > 0) {
                            this.height = viewFromInfoHolder.height
                        }
                        else {
                            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
					}
					container.removeAllViews()
                    val margin: Int = viewFromInfoHolder.resources.getDimensionPixelSize(R.dimen.top_runa_ad_margin)
					val layoutParam = FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT
					)
					layoutParam.setMargins(margin, 0, margin, 0)
					viewFromInfoHolder.layoutParams = layoutParam
					// A view can have only one parent, so it is removed from any previous
					// container before being added here.
					viewFromInfoHolder.removeFromParentView()
					container.addView(viewFromInfoHolder)
					// Runs once, just before the next draw. A height still 0 at that point leaves
					// the container as it is.
					OneShotPreDrawListener.add(binding.adViewContainer, Runnable {
						if (viewFromInfoHolder.height != 0) {
							// Applies the ad view's measured height to the container before the next draw.
							binding.adViewContainer.updateLayoutParams<ViewGroup.LayoutParams> {
								this.height = viewFromInfoHolder.height
							}
						}
					})
                    // The listener is set again on every attach so clicks reach the current
                    // listener. A click reported with a non-null errorState is not tracked.
                    viewFromInfoHolder.setAdStateListener(object : BaseAdStateListener() {
                        override fun onClick(ad: View?, errorState: ErrorState?) {
                            super.onClick(ad, errorState)
                            if (errorState == null) {
                                val clickTracking = buildClickTracking(ad as? AdView)
                                listener?.onEvent(NavigationAction.TrackClick(clickTracking))
                            }
                        }
                    })

					// Recorded last so the early-return check above matches this view on the next
					// bind.
					adView = viewFromInfoHolder
				}
			}
		}
	}
}
