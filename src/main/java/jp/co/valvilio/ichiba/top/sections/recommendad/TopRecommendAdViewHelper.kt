/*
 * Drives the recommended-ad section of the top screen. onBindView must run first: it sets up the
 * horizontal list, inflates the see-all footer binding and creates the scroll listener, and
 * initDetail relies on all of them. Each bindData call then picks one of three states: content,
 * hidden, or an empty placeholder. initDetail stores the current data in recommendData, wires
 * clicks to the event listener, switches the footer and scroll listener as scrollability changes,
 * and swaps the adapter's items only when they differ. Both recommendData and the adapter's items
 * persist between bindData calls.
 */
package jp.co.valvilio.ichiba.top.sections.recommendad

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopRecommendAdBinding
import jp.co.valvilio.android.databinding.ItemTopRecommendAdSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.bff.home.getRecommendAd
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.Data
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopRecommendAdViewHelper :
    BaseViewHelper<ItemTopRecommendAdBinding>() {

    private val adapter = TopRecommendAdAdapter()
    private lateinit var adapterSeeAllBinding: ItemTopRecommendAdSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var recommendData: Data? = null

    /**
     * Looks only at the adapter's item count and ignores the binding passed in.
     */
    fun hasItems(binding: ItemTopRecommendAdBinding): Boolean {
        return adapter.itemCount > 0
    }

    override fun bindData(
        binding: ItemTopRecommendAdBinding,
        eventListener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // If a response holder exists, the section is shown or hidden based on whether it carries
        // recommend-ad data. With no holder at all, the run block below handles it.
        data?.homeScreenResponse?.let { responseHolder ->
            val homeResponse = responseHolder.data as HomeScreenResponse?
            val recommendAdInfo = homeResponse?.getRecommendAd()
            // This local value shadows the field. Only initDetail or the else branch changes the
            // stored value.
            val recommendData = recommendAdInfo?.data
            if (recommendData != null) {
                showContent(binding)
                initDetail(binding, eventListener, data)
            } else {
                this.recommendData = null
                hide(binding)
            }
        } ?: run {
            // With no response, the placeholder appears only if no earlier bind stored data.
            // Otherwise the previously shown ads stay as they are.
            if (recommendData == null) {
                showEmptyState(binding)
            }
        }
    }

    fun showEmptyState(binding: ItemTopRecommendAdBinding) {
        show(binding)
        // If the adapter still holds ads, those stay visible instead of the placeholder frames.
        if (hasItems(binding)) return

        adapter.setFooter(null)
        binding.subtitle.visibility = View.INVISIBLE
        // Of the three placeholder frames, only the second is made visible, and the list container
        // stays invisible.
        binding.secondFrame.visibility = View.VISIBLE
        binding.thirdFrame.visibility = View.INVISIBLE
        binding.firstFrame.visibility = View.INVISIBLE
        binding.container.visibility = View.INVISIBLE
    }

    fun showContent(binding: ItemTopRecommendAdBinding) {
        show(binding)
        binding.subtitle.visibility = View.INVISIBLE
        binding.secondFrame.visibility = View.GONE
        binding.thirdFrame.visibility = View.GONE
        binding.firstFrame.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    override fun trackAppear(binding: ItemTopRecommendAdBinding, tracker: RatTracker?): Boolean {
        // Returns false without tracking when the list is empty. Otherwise it returns true, even
        // when tracker is null and nothing is sent.
        if (!hasItems(binding)) return false
        tracker?.track(TopAppearTrackerParam.RecommendAd.param)
        return true
    }

    override fun onBindView(binding: ItemTopRecommendAdBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyclerView.adapter = adapter

        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_recommend_ad_see_all,
            binding.recyclerView,
            false
        ) as ItemTopRecommendAdSeeAllBinding

        // Built once and reused across binds. For example, with itemCount 6, a last fully visible
        // position of 5 hides the subtitle and shows the see-all text, while a position of 4 does
        // the reverse.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any other layout manager can't report item positions this way, so the scroll is
                // ignored.
                if (recyclerView.layoutManager !is LinearLayoutManager) return

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                    binding.subtitle.visibility = View.INVISIBLE
                    adapterSeeAllBinding.textView.visibility = View.VISIBLE
                } else {
                    binding.subtitle.visibility = View.VISIBLE
                    adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun initDetail(
        binding: ItemTopRecommendAdBinding,
        eventListener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // Reads the response from the holder again instead of using the values bindData already
        // derived.
        val homeScreenResponse = data?.homeScreenResponse?.data as HomeScreenResponse?
        val recommendAd = homeScreenResponse?.getRecommendAd()
        val currentData = recommendAd?.data
        // Null entries are dropped, so a list of [a, null, b] becomes [a, b].
        val items = currentData?.adList?.filterNotNull()?.toMutableList()

        // A missing data block, or a list that held only nulls, clears the stored data and the
        // items and hides the section.
        if (currentData == null || items.isNullOrEmpty()) {
            this@TopRecommendAdViewHelper.recommendData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        this@TopRecommendAdViewHelper.recommendData = currentData

        val recommendedAdInfo = recommendAd

        // Both the footer and the subtitle send the same event, carrying the whole recommend-ad
        // info object rather than a single ad.
        fun onRootClick(view: View?) {
            eventListener?.onEvent(Event.OpenRecommendAdScreen(recommendedAdInfo))
        }

        fun onButtonClick(view: View?) {
            eventListener?.onEvent(Event.OpenRecommendAdScreen(recommendedAdInfo))
        }

        adapterSeeAllBinding.root.setOnClickListener(::onRootClick)
        binding.subtitle.setOnClickListener(::onButtonClick)

        binding.recyclerView.setOnScrollableChangeListener(object :
            OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                binding.subtitle.visibility = View.VISIBLE

                if (scrollable) {
                    // Removing the listener before adding it keeps repeated scrollable callbacks
                    // from registering it twice.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    // The see-all footer is attached only while the list can scroll, and it is
                    // removed again when it can't.
                    adapter.setFooter(adapterSeeAllBinding.root)

                    // dismiss see all tips when scrolled to last item
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.subtitle.visibility = View.INVISIBLE
                    }
                } else {
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        })
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Ad> {
            override fun onItemClick(item: Ad) {
                // The position is looked up with indexOfItem when the click happens, so it
                // reflects the adapter's items at that moment.
                eventListener?.onEvent(
                    Event.OpenItemScreen(
                        item = item,
                        referrer = "top:app_top",
                        targetElement = "bta.Open",
                        adapterPosition = adapter.indexOfItem(item)
                    )
                )
            }
        })

        // Items are compared one by one with equals, so rebinding identical ads keeps the current
        // list instead of resetting it.
        if (!adapter.getItems().toTypedArray().contentEquals(items.toTypedArray<Ad>())) {
            adapter.setItems(ArrayList(items))
        }
    }
}
