/*
 * Shared logic for the sub festival banner sections, where each subclass supplies getBannerData to
 * pick its banner block from the home-screen response. bindData keeps any earlier banners, or
 * hides, while no home response exists, hides when the block has no banner list, and otherwise
 * shows the section and calls bindBanners. bindBanners fills a vertical list adapter and hides the
 * section again if none of the adapter's images load successfully.
 */
package jp.co.valvilio.ichiba.top.sections.festivalbanner

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

abstract class TopBaseSubFestivalBannerViewHelper
    : BaseViewHelper<ItemTopSubFestivalBannerBinding>() {

    // This holds the last block that had at least one banner, and bindData uses it to decide
    // whether to stay visible while the home response is absent.
    private var bannerData: Data? = null
    private val adapter = TopSubFestivalBannerAdapter()

    override fun onBindView(binding: ItemTopSubFestivalBannerBinding) {
        super.onBindView(binding)

        val ctx = binding.root.context
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(ctx)
            it.adapter = adapter
        }
    }

    fun bindBanners(
        binding: ItemTopSubFestivalBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val bannerData = getBannerData(data)
        val banners = bannerData?.banners
        if (bannerData == null || banners.isNullOrEmpty()) {
            this.bannerData = null
            hide(binding)
        } else {
            this.bannerData = bannerData
            // After each image load the adapter is checked, and if no image has loaded
            // successfully the captured binding is hidden.
            adapter.imageLoadedListener = object : TopSubFestivalBannerAdapter.ImageLoadedListener {
                override fun onImageLoaded() {
                    val hasNoSuccessfulLoads = adapter.hasNoSuccessfulLoads()
                    if (hasNoSuccessfulLoads) {
                        hide(binding)
                    }
                }
            }
            adapter.setClickListener(object : BaseAdapter.ItemClickListener<Banner> {
                override fun onItemClick(item: Banner) {
                    listener?.onEvent(
                        Event.OpenSubFestivalBanner(item)
                    )
                }
            })
            // Items are replaced only when the adapter's list differs element by element from
            // banners, and the stored copy drops null entries.
            if (!adapter.items.toTypedArray().contentEquals(banners.toTypedArray())) {
                adapter.setItems(ArrayList(banners.filterNotNull()))
            }
        }
    }

    open fun hasBanners(binding: ItemTopSubFestivalBannerBinding): Boolean {
        return adapter.itemCount > 0
    }

    // Returns the subclass's banner block, or null when it is absent.
    abstract fun getBannerData(data: TopFragmentInfoHolder?): Data?

    override fun bindData(
        binding: ItemTopSubFestivalBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        when {
            data?.homeScreenResponse == null -> {
                if (bannerData == null) {
                    hide(binding)
                }
            }
            // An empty list still reaches the else branch, where bindBanners hides the section
            // because no banners exist.
            getBannerData(data)?.banners == null -> {
                this.bannerData = null
                hide(binding)
            }
            else -> {
                show(binding)
                bindBanners(binding, listener, data)
            }
        }
    }
}
