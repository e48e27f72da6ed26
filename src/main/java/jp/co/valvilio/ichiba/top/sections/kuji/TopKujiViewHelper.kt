package jp.co.valvilio.ichiba.top.sections.kuji

import android.view.View
import jp.co.valvilio.android.databinding.ItemTopKujiBinding
import jp.co.valvilio.ichiba.bff.home.getKuji
import jp.co.valvilio.ichiba.bff.home.features.kujiInfo.Data
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

/**
 * Shows the first kuji banner on the top screen, and hides the view when there is none.
 */
class TopKujiViewHelper : BaseViewHelper<ItemTopKujiBinding>() {

    /**
     * Last bound data, compared with equals to skip rebinding unchanged content.
     */
    private var kujiData: Data? = null

    override fun bindData(
        binding: ItemTopKujiBinding,
        eventTrigger: TopAdapter.EventTriggerListener?,
        helper: TopFragmentInfoHolder?,
    ) {
        val ichibaHomeInfo = helper?.responseInfoHolder()
        // With no response yet, a view already showing kuji stays as it is. It is hidden only when
        // nothing was bound.
        if (ichibaHomeInfo == null) {
            if (kujiData == null) {
                hideView(binding)
            }
        } else {
            val data = ichibaHomeInfo.data?.getKuji()?.data
            if (data != null) {
                showView(binding)
                bindKujiDetail(binding, eventTrigger, helper)
            } else {
                // Cleared so the next response with kuji data rebinds instead of being skipped.
                kujiData = null
                hideView(binding)
            }
        }
    }

    fun bindKujiDetail(
        binding: ItemTopKujiBinding,
        eventTrigger: TopAdapter.EventTriggerListener?,
        helper: TopFragmentInfoHolder?,
    ) {
        val ichibaHomeInfo = helper?.responseInfoHolder()
        val kuji = ichibaHomeInfo?.data?.getKuji()?.data
        val banners = kuji?.banners
        if (kuji == null || banners.isNullOrEmpty()) {
            kujiData = null
            hideView(binding)
        } else if (kujiData != kuji) {
            kujiData = kuji

            banners.firstOrNull()?.let { banner ->
                binding.image.setImageUrl(banner.img)

                binding.root.setOnClickListener {
                    eventTrigger?.onEventTriggered(Event.OpenKuji(banner))
                }
            }
        }
    }

    fun isVisible(binding: ItemTopKujiBinding): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    override fun trackAppear(binding: ItemTopKujiBinding, ratTracker: RatTracker?): Boolean {
        // Appear is tracked only while visible. The result tells the caller whether it was sent.
        if (!isVisible(binding)) {
            return false
        }

        ratTracker?.sendAppear(TopAppearTrackerParam.Kuji.toTrackerParam())
        return true
    }
}
