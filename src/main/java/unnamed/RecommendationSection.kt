/*
 * Builds and shows the recommendation rows from a home screen response: genre widgets are filtered
 * and capped, a brand banner item is slotted in, then two ad items follow the second and fourth
 * widgets. bindItem decides whether the section is shown. It then calls updateItems, which runs
 * buildItems and then insertBanners and hands the result to one shared adapter. The adapter's
 * current items also supply the positions used to forward pause, resume and recycle calls to
 * attached view holders. trackIfVisible asks each visible recommendation holder to check itself
 * against the container rect.
 */
package unnamed

import android.graphics.Rect
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview.TopRecommendationWidgetAdapter
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview.TopRecommendedItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo.BrandData
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation.GenreBTAData
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation.Widget
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendationSection :
    TrackableViewItem<RecommendationSectionsBinding>() {

    /**
     * One adapter instance serves every bind; its items are compared against new results and
     * enumerated for lifecycle forwarding.
     */
    private val adapter = TopRecommendationWidgetAdapter()

    @VisibleForTesting
    fun buildItems(
        genreBTAData: GenreBTAData?,
        brandData: BrandData?
    ): List<TopRecommendedItem> {
        // Null genre data gives null here, so recommendedWidgets stays null. Non-null data with a
        // null numberOfSets gives take(0), an empty list.
        val widgetItems = toWidgetItems(genreBTAData?.widgets)
        val maxWidgetItems = genreBTAData?.numberOfSets ?: 0
        val maxBrandAdsItem = 2
        val recommendedWidgets = widgetItems?.take(maxWidgetItems)

        val brandBannerList = createBrandItem(brandData)

        // With a usable brand banner but no widgets, the result is that single item.
        if (brandBannerList != null && (recommendedWidgets == null || recommendedWidgets.isEmpty())) {
            return listOf(brandBannerList)
        }
        // Example: five widgets give insertIndex 2, so the order is W0, W1, Brand, W2, W3, W4; one
        // widget gives index 1, putting the brand item last.
        return if (brandBannerList != null && !recommendedWidgets.isNullOrEmpty()) {
            // The brand item goes after at most the first two widgets
            val insertIndex = minOf(recommendedWidgets.size, maxBrandAdsItem)
            recommendedWidgets.toMutableList<TopRecommendedItem>()
                .apply { add(insertIndex, brandBannerList) }
        } else {
            // Without a brand item the widgets stand alone, or the result is empty when widget
            // data was null.
            recommendedWidgets ?: emptyList()
        }
    }

    @VisibleForTesting
    fun insertBanners(
        items: List<TopRecommendedItem>,
        data: TopFragmentInfoHolder
    ): List<TopRecommendedItem> {
        // Positions are looked up by widget, so a brand item placed earlier is accounted for.
        // Example: [W0, W1, Brand, W2, W3] gets the sixth ad at index 2; W3 is then found at 5,
        // and the fourth ad goes to 6.
        val widgets =
            items.filterIsInstance<TopRecommendedItem.WidgetItem>()
        return items.toMutableList().apply {
            // Fewer than two widgets add no ad; two or three widgets add only the first.
            if (widgets.size >= 2) {
                val index = indexOf(widgets[1])
                add(index + 1, TopRecommendedItem.DataItem.RunaAdSixthItem(data))
            }
            if (widgets.size >= 4) {
                val index = indexOf(widgets[3])
                add(index + 1, TopRecommendedItem.DataItem.RunaAdFourthItem(data))
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun toWidgetItems(recommendedItem: List<Widget?>?): List<TopRecommendedItem.WidgetItem>? {
        // Drops nulls and widgets lacking a title, id or items. Indexes are assigned after
        // filtering, so kept widgets are numbered 0, 1, 2 and so on with no gaps.
        return recommendedItem?.filterNotNull()
            ?.filter { widget ->
                widget.title.isNotNullOrEmpty() &&
                    widget.id != null && !widget.items.isNullOrEmpty()
            }?.mapIndexed { index, widget -> TopRecommendedItem.WidgetItem(widget, index) }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createBrandItem(brandData: BrandData?): TopRecommendedItem.BrandItem? {
        // Only banners with both an image and a link are kept
        val brandImages = brandData?.items?.filterNotNull()?.filterNot { brand ->
            brand.image.isNullOrEmpty() || brand.link.isNullOrEmpty()
        } ?: emptyList()
        val widgetUrl = brandData?.widgetUrl
        // The item wraps a new BrandData holding only the filtered banners; no usable banner or no
        // widgetUrl yields null.
        return if (brandImages.isNotEmpty() && widgetUrl.isNotNullOrEmpty()) {
            TopRecommendedItem.BrandItem(BrandData(brandImages, widgetUrl))
        } else {
            null
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: RecommendationSectionsBinding) {
        super.onBind(binding)
        val context = binding.root.context
        val widgetAdapter = adapter
        with(binding.preferenceRecommendations) {
            // trackIfVisible casts the layout manager to LinearLayoutManager, so it depends on
            // this assignment.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // RecyclerView.Adapter rejects a stable-ID change while observers are registered, so
            // this comes before the adapter is attached.
            widgetAdapter.setHasStableIds(true)
            adapter = widgetAdapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun updateItems(
        binding: RecommendationSectionsBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val genreData = data?.homeScreenResponse?.data?.genreWidgetRecommendation?.data
        val brandData = data?.homeScreenResponse?.data?.brandBanner?.data
        // Ads are inserted only when data is non-null; otherwise the built list is used as is.
        val mappedItems = this.buildItems(genreData, brandData)
            .let { items -> data?.let { insertBanners(items, data) } ?: items }
        when {
            // An empty result clears the adapter and hides the section, even though bindItem has
            // just shown it.
            mappedItems.isEmpty() -> {
                adapter.clear()
                hide(binding)
            }
            else -> {
                adapter.listener = listener
                // Element-wise equality check, so an unchanged list leaves the adapter untouched.
                if (!adapter.items.toTypedArray().contentDeepEquals(mappedItems.toTypedArray())) {
                    adapter.setItems(mappedItems)
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onRecycle(binding: RecommendationSectionsBinding) {
        // Positions without an attached holder return null and are skipped, so only live holders
        // are destroyed.
        adapter.items.indices.forEach { index ->
            val holder = binding.preferenceRecommendations.findViewHolderForAdapterPosition(index)
            if (holder is ComponentLifecycle) holder.onDestroy()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onPause(binding: RecommendationSectionsBinding) {
        adapter.items.indices.forEach { index ->
            val holder = binding.preferenceRecommendations.findViewHolderForAdapterPosition(index)
            if (holder is ComponentLifecycle) holder.onPause()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onResume(binding: RecommendationSectionsBinding) {
        adapter.items.indices.forEach { index ->
            val holder = binding.preferenceRecommendations.findViewHolderForAdapterPosition(index)
            if (holder is ComponentLifecycle) holder.onResume()
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun trackIfVisible(
        binding: RecommendationSectionsBinding,
        containerRect: Rect,
        listener: TopAdapter.Listener?
    ) {
        val layoutManager = binding.preferenceRecommendations
            .layoutManager as LinearLayoutManager

        // When nothing is visible, both calls return NO_POSITION (-1). The loop then runs once for
        // -1, finds no holder and tracks nothing.
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()

        for (i in startIndex..endIndex) {
            val holder = binding.preferenceRecommendations.findViewHolderForAdapterPosition(i)
            if (holder is TopRecommendationWidgetAdapter.BaseRecommendationLifecycleViewHolder<*, *>) {
                holder.trackVisibility(containerRect)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: RecommendationSectionsBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?,
    ) {
        // Nothing changes until a home screen response is available
        if (data?.homeScreenResponse != null) {
            // Either data block being present is enough to show the section; if both later filter
            // down to nothing, updateItems hides it again.
            if (data.homeScreenResponse?.data?.genreWidgetRecommendation != null ||
                data.homeScreenResponse?.data?.brandBanner != null
            ) {
                show(binding)
                updateItems(binding, listener, data)
            } else {
                // A response with neither block hides the section without touching the adapter.
                hide(binding)
            }
        }
    }

    companion object
}
