/*
 * Drives the recommend-banner section of the top screen from the holder's home-screen response.
 * The section is placed in one of four states: placeholder, maintenance, error or content. In the
 * content state it fills a horizontal banner list. bannerData records whether content was shown
 * before. That lets a later bind with no response keep the old banners instead of falling back to
 * the loading state. Item taps and the "more" button are sent as events through the listener
 * supplied at bind time. Appearance is tracked only while the adapter holds banners.
 */
package jp.co.valvilio.ichiba.top.sections.recommendbanner

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.ItemTopRecommendBannerBinding
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.Data
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.home.getRecommendBanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopRecommendBannerViewHelper :
    BaseViewHelper<ItemTopRecommendBannerBinding>() {

    private val adapter: TopRecommendBannerAdapter = TopRecommendBannerAdapter()
    /**
     * Non-null only while content is shown. It is cleared on empty, missing or failed banner data.
     */
    private var bannerData: Data? = null

    override fun onBindView(binding: ItemTopRecommendBannerBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        binding.rvBanner.apply {
            // Banners scroll sideways, in data order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopRecommendBannerViewHelper.adapter
        }
    }
    private fun initDetail(
        binding: ItemTopRecommendBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        holder: TopFragmentInfoHolder
    ) {
        // Absent response data gives null here, and that leads to the hide branch below.
        val recommendBanners = holder.homeScreenResponse?.data?.getRecommendBanner()
        val spotData = recommendBanners?.data

        // Null entries are dropped, so [a, null, b] becomes [a, b]. A list of only nulls becomes
        // empty and hides the section.
        val spotDataList = spotData?.banners?.filterNotNull()?.toMutableList()

        if (spotData == null || spotDataList.isNullOrEmpty()) {
            bannerData = null
            adapter.clearItems()

            // Hiding also follows the showContent call made in bindData, so an empty banner list
            // ends hidden rather than shown.
            hide(binding)
            return // EARLY EXIT
        }

        bannerData = spotData

        // Member info is read once, here. Both click handlers keep this value until the next bind.
        val memberInfoResponse = holder.memberInfoResponse?.data

        binding.ivMore.setOnClickListener {
            listener?.onEvent(
                Event.OpenRecommendBannerScreen(
                    memberInfoResponse,
                    recommendBanners
                )
            )
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Banner> {
            override fun onItemClick(item: Banner) {
                // With no member info the event carries Gender.Unknown.
                val userGender = memberInfoResponse?.gender ?: Gender.Unknown
                listener?.onEvent(
                    Event.OpenRecommendBanner(
                        item,
                        adapter.indexOfItem(item),
                        userGender
                    )
                )
            }
        })

        // Update item view cache.
        binding.rvBanner.setItemViewCacheSize(spotDataList.size)

        // Do we need to do an update or not?
        val currentShops = adapter.getItems().toTypedArray()
        // contentEquals compares element by element with equals. The same banners in the same
        // order skip setItems; a reorder or any changed banner replaces the list.
        val newShops = spotDataList.toTypedArray()

        if (!currentShops.contentEquals(newShops)) {
            adapter.setItems(ArrayList(spotDataList))
        }
    }

    override fun bindData(
        binding: ItemTopRecommendBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {

        val homeScreenResponse = data?.homeScreenResponse

        when {
            homeScreenResponse == null -> {
                // A refresh with no response keeps banners shown earlier. The loading state
                // appears only when nothing has been shown yet.
                if (bannerData == null) {
                    showPlaceholder(binding)
                }
            }
            else -> {
                val recommendBanner =
                    homeScreenResponse.data?.getRecommendBanner()

                when {
                    recommendBanner?.data == null -> {
                        bannerData = null

                        // A null or false isMaintenance both lead to the error state with a retry
                        // button.
                        when (homeScreenResponse.data.getRecommendBanner()?.isMaintenance) {
                            true -> showMaintenance(binding)
                            else -> showError(binding, listener)
                        }
                    }
                    else -> {
                        // The content layout is made visible first. initDetail may then hide it if
                        // the banner list turns out empty.
                        showContent(binding)
                        initDetail(binding, listener, data)
                    }
                }
            }
        }
    }

    /**
     * The answer comes from the adapter's item count alone.
     */
    fun hasItems(binding: ItemTopRecommendBannerBinding) = adapter.itemCount > 0
    private fun showMaintenance(binding: ItemTopRecommendBannerBinding) {
        // Show base layout.
        show(binding)

        with(binding) {
            // INVISIBLE keeps each view's space, so the section keeps its size in the non-content
            // states.
            ivMore.visibility = View.INVISIBLE
            pbLoading.visibility = View.INVISIBLE
            llMaintenance.visibility = View.VISIBLE
            llError.visibility = View.INVISIBLE
            tvTitle.visibility = View.INVISIBLE
        }
    }

    private fun showContent(binding: ItemTopRecommendBannerBinding) {
        // Show base layout.
        show(binding)

        with(binding) {
            ivMore.visibility = View.VISIBLE
            // Only the content state uses GONE, which collapses the status views so they take no
            // space under the list.
            pbLoading.visibility = View.GONE
            llMaintenance.visibility = View.GONE
            llError.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
        }
    }

    private fun showError(
        binding: ItemTopRecommendBannerBinding,
        listener: TopAdapter.EventTriggerListener?
    ) {
        // Show base layout.
        show(binding)

        with(binding) {
            ivMore.visibility = View.INVISIBLE
            pbLoading.visibility = View.INVISIBLE
            llMaintenance.visibility = View.INVISIBLE
            llError.visibility = View.VISIBLE
            tvTitle.visibility = View.INVISIBLE

            // Attach click listener for reload Button.
            btnRetry.setOnClickListener {
                // Each retry tap sends a new Reload event.
                listener?.onEvent(Event.Reload())
            }
        }
    }

    private fun showPlaceholder(binding: ItemTopRecommendBannerBinding) {
        // Show base layout.
        show(binding)

        // With banners already in the adapter, the base layout is shown but the child views keep
        // their current visibility.
        if (hasItems(binding)) {
            return // EARLY EXIT
        }

        with(adapter) {
            // Remove error / loading footer
            setFooter(null)
        }

        with(binding) {
            ivMore.visibility = View.INVISIBLE
            pbLoading.visibility = View.VISIBLE
            llMaintenance.visibility = View.INVISIBLE
            llError.visibility = View.INVISIBLE
            tvTitle.visibility = View.INVISIBLE
        }
    }

    override fun trackAppear(binding: ItemTopRecommendBannerBinding, ratTracker: RatTracker?): Boolean {
        // Track nothing if we have nothing to show
        if (!hasItems(binding)) {
            // false tells the caller nothing was tracked. It only becomes true once banners are
            // present.
            return false // EARLY EXIT
        }
        ratTracker?.track(
            TopAppearTrackerParam.RecommendBanner.param
        )
        return true
    }
}
