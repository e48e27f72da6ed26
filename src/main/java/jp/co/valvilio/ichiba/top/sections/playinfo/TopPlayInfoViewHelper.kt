/*
 * Binds the top screen's play-info section: a title plus a grid of banners fed into one reused
 * PlayInfoAdapter, with taps turned into OpenPlayInfo events. bindData picks show or hide from the
 * home response, and initDetail fills the grid. The last bound Data is kept in currentData so that
 * an unchanged response is not rebound. currentData is reset to null whenever the section is
 * hidden for lack of data.
 */
package jp.co.valvilio.ichiba.top.sections.playinfo

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopPlayInfoBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.home.features.playinfo.Data
import jp.co.valvilio.ichiba.bff.home.getPlayInfo
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopPlayInfoViewHelper : BaseViewHelper<ItemTopPlayInfoBinding>() {

    private val adapter = PlayInfoAdapter()
    /**
     * Last Data bound to the grid; null when nothing is shown.
     */
    private var currentData: Data? = null
    override fun trackAppear(binding: ItemTopPlayInfoBinding, ratTracker: RatTracker?): Boolean {
        return if (isVisible(binding)) {
            ratTracker?.track(TopAppearTrackerParam.PlayInfo.param)
            true
        } else {
            false
        }
    }

    override fun onBindView(binding: ItemTopPlayInfoBinding) {
        val context = binding.root.context
        binding.recyclerView.addItemDecoration(PlayInfoItemDecoration(context))
    }

    internal sealed class BannerClickHelper {
        class BingoBanner : BannerClickHelper()
        class KujiBanner : BannerClickHelper()
    }

    fun initDetail(
        binding: ItemTopPlayInfoBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val playInfo = data?.homeScreenResponse?.data?.getPlayInfo()
        val detail = playInfo?.data
        val banners = detail?.banners?.toMutableList()
        val isTablet = binding.root.context.resources.getBoolean(R.bool.isTablet)
        // Needs both a Data block and at least one banner; otherwise the state is cleared and the
        // section hidden.
        if (detail != null && !banners.isNullOrEmpty()) {
            // An equal Data leaves the title, grid and click listener as they were already bound.
            if (currentData == detail) {
                return
            }
            binding.title.text = detail.title
            binding.recyclerView.apply {
                // Two columns are used only on tablets with at least two banners, the same case in
                // which PlayInfoAdapter applies its fixed banner height.
                layoutManager = GridLayoutManager(binding.root.context, if (isTablet && banners.size >= 2) 2 else 1)
                adapter = this@TopPlayInfoViewHelper.adapter
            }
            adapter.setClickListener(object : BaseAdapter.ItemClickListener<Banner> {
                override fun onItemClick(item: Banner) {
                    listener?.onEvent(Event.OpenPlayInfo(item))
                }
            })
            adapter.setItems(banners as ArrayList<Banner>)
            currentData = detail
        } else {
            currentData = null
            hide(binding)
        }
    }

    fun isVisible(binding: ItemTopPlayInfoBinding) = binding.root.visibility == View.VISIBLE


    override fun bindData(
        binding: ItemTopPlayInfoBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        when {
            data?.homeScreenResponse == null -> {
                // With no home response yet, a section that is already showing data stays visible.
                if (currentData == null)
                    hide(binding)
            }
            data.homeScreenResponse?.data?.getPlayInfo()
                ?.data == null -> {
                currentData = null
                hide(binding)
            }
            else -> {
                // Shown before initDetail, which hides the section again when the banner list is
                // empty.
                show(binding)
                initDetail(binding, listener, data)
            }
        }
    }
}
