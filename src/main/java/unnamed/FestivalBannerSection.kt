/*
 * Binds a vertical list of festival banners on the home screen, and leaves subclasses to supply
 * the adapter and to choose which banner Data to read from the holder. bindItem decides visibility
 * from the home-screen response, then bindBanners turns the non-null banners into adapter items,
 * caches the Data and wires the load and tap listeners. cachedData links the two methods: it holds
 * the last banner Data bound and is cleared whenever banners are missing, so a later null response
 * hides the section.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.festivalbanner.recyclerview.TopSubFestivalBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.Data
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class FestivalBannerSection : TrackableViewItem<BannerBinding>() {
    internal var cachedData: Data? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: BannerBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = createAdapter()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBanners(binding: BannerBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        val bannerData = extractData(data)
        val items = bannerData?.banners?.filterNotNull()?.map { TopSubFestivalBannerAdapterItem(it) }
        // A list that is empty after null banners are dropped counts as no data: the cache is
        // cleared and the section hidden.
        if (bannerData == null || items == null || items.isEmpty()) {
            cachedData = null
            hide(binding)
            return
        }

        cachedData = bannerData
        createAdapter().loadListener = object : FestivalBannerAdapter.BannerLoadListener {
            override fun onBannerStateChanged() {
                // The listener hides the section when the adapter reports that all banners are
                // loaded.
                if (createAdapter().isAllBannersLoaded()) {
                    hide(binding)
                }
            }
        }
        createAdapter().itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener {
            listener?.onEvent(NavigationAction.TapBanner(it.banner))
        }
        // setItems is skipped when the new items equal the current ones element by element, so an
        // unchanged response does not reset the list.
        if (createAdapter().items.toTypedArray() contentDeepEquals items.toTypedArray()) return
        createAdapter().setItems(items)
    }

    fun hasItems(binding: BannerBinding) = createAdapter().itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: BannerBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // With no response yet, a section that bound banners earlier stays as it is; only one with
        // nothing cached is hidden.
        if (data?.homeScreenResponse == null) {
            if (cachedData == null) {
                hide(binding)
            }
        } else {
            val bannerData: Data? = extractData(data)
            if (bannerData?.banners == null) {
                cachedData = null
                hide(binding)
            } else {
                show(binding)
                bindBanners(binding, listener, data)
            }
        }
    }

    internal abstract fun createAdapter(): FestivalBannerAdapter

    @IgnoreTestReportGenerated(reason = "It is UI related")
    protected abstract fun extractData(data: TopFragmentInfoHolder?): Data?
}
