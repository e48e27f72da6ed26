/*
 * Decides whether the kuji section is visible from the home screen response, then binds the first
 * banner's image and click action. kujiData holds the last bound play info, so rebinding equal
 * data does nothing. A missing response keeps any banner already shown. trackAppear reports the
 * play info appearance only while the root is visible.
 */
package jp.co.valvilio.ichiba.top.sections.kuji

import android.view.View
import jp.co.valvilio.android.databinding.ItemTopKujiBinding
import jp.co.valvilio.ichiba.bff.home.getPlayInfo
import jp.co.valvilio.ichiba.bff.home.features.playinfo.Data
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

/**
 * Shows the first kuji banner of the play info on the top screen, and hides the view when there is none.
 */
class TopKujiViewHelper : BaseViewHelper<ItemTopKujiBinding>() {

    /**
     * Compared by equality in bindKujiDetail. It is reset whenever data or banners are missing, so
     * the next valid data binds again.
     */
    private var kujiData: Data? = null

    override fun bindData(
        binding: ItemTopKujiBinding,
        eventTrigger: TopAdapter.EventTriggerListener?,
        helper: TopFragmentInfoHolder?,
    ) {
        val ichibaHomeInfo = helper?.homeScreenResponse
        if (ichibaHomeInfo == null) {
            // With no response, the view is hidden only if nothing has been bound yet.
            if (kujiData == null) {
                hide(binding)
            }
        } else {
            val data = ichibaHomeInfo.data?.getPlayInfo()?.data
            if (data != null) {
                // Shown first, but bindKujiDetail may hide it again when there are no banners.
                show(binding)
                bindKujiDetail(binding, eventTrigger, helper)
            } else {
                kujiData = null
                hide(binding)
            }
        }
    }

    fun bindKujiDetail(
        binding: ItemTopKujiBinding,
        eventTrigger: TopAdapter.EventTriggerListener?,
        helper: TopFragmentInfoHolder?,
    ) {
        val ichibaHomeInfo = helper?.homeScreenResponse
        val kuji = ichibaHomeInfo?.data?.getPlayInfo()?.data
        val banners = kuji?.banners
        if (kuji == null || banners.isNullOrEmpty()) {
            kujiData = null
            hide(binding)
        } else if (kujiData != kuji) {
            kujiData = kuji

            // Only the first banner is used; any later ones are ignored.
            banners.firstOrNull()?.let { banner ->
                binding.image.setImageUrl(banner.img)

                binding.root.setOnClickListener {
                    eventTrigger?.onEvent(Event.OpenPlayInfo(banner))
                }
            }
        }
    }

    fun isVisible(binding: ItemTopKujiBinding): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    override fun trackAppear(binding: ItemTopKujiBinding, ratTracker: RatTracker?): Boolean {
        // Returns false so the caller knows nothing was tracked. It returns true even when
        // ratTracker is null.
        if (!isVisible(binding)) {
            return false
        }

        ratTracker?.track(TopAppearTrackerParam.PlayInfo.param)
        return true
    }
}
