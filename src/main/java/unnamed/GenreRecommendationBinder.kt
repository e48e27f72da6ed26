/*
 * Binds a genre recommendation widget, which is a grid of ads in a RecyclerView whose layout
 * manager and adapter are attached once in onBind. Each bindItem either hides the section and
 * empties the adapter, or filters the ads down to complete ones and caps them at columns times
 * rows. It then pushes them to the adapter only when they differ from what it already holds.
 * currentData keeps the bound widget so click handlers and tracking can read its id later, and
 * tracking yields nothing while the adapter is empty. Clicks on a grid item or on the "see all"
 * button reach the listener as navigation events.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.genrerecommendation.recyclerview.TopGenreRecommendationAdapterItem
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview.TopRecommendedItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class GenreRecommendationBinder :
    IndexedSubSectionViewHelper<GenreBtaBinding, TopRecommendedItem.WidgetItem>() {

    /**
     * One adapter reused across binds; its item count drives hasItems and the tracking param.
     */
    private val adapter = GenreRecommendationAdapter()
    /**
     * Widget last bound with visible items, or null once hidden; click handlers read it at click
     * time, so they see the latest widget id.
     */
    private var currentData: TopRecommendedItem.WidgetItem? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: GenreBtaBinding, position: Int, listener: TopAdapter.Listener?, data: TopRecommendedItem.WidgetItem?) {
        // Only a missing items list is caught here; an empty or all-invalid list is caught later
        // in bindContent after filtering.
        if (data?.data?.items == null) {
            currentData = null
            adapter.clear()
            hide(binding)
        } else {
            show(binding)
            binding.bindContent(position, listener, data)
        }
    }

    override fun createTrackingParam(binding: GenreBtaBinding, position: Int): TrackingParam? {
        // No impression param while the grid is empty, e.g. right after bindItem hid the section.
        if (!hasItems(binding)) return null
        return AppTopTracking.GenreBtaTracking(currentData?.data?.id, position, adapter.itemCount).trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: GenreBtaBinding) {
        super.onBind(binding)
        val context = binding.root.context
        // Column count comes from the same integer resource that getMaxItemCount multiplies by the
        // row count, so the grid shape and the item cap stay consistent.
        val rvLayoutManager = GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.top_genre_widget_recommendation_column_count),
            GridLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = rvLayoutManager
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun GenreBtaBinding.bindContent(
        position: Int,
        listener: TopAdapter.Listener?,
        viewData: TopRecommendedItem.WidgetItem?
    ) {
        val allItems = filterValidAds(viewData?.data?.items)
        val maxItemCount = getMaxItemCount(root.context)
        // Example: 2 columns and 3 rows give a cap of 6, so 9 valid ads become 6 grid items and
        // the "see all" button below is shown.
        val adapterItems = toAdapterItems(allItems, maxItemCount)
        if (viewData == null || adapterItems.isNullOrEmpty()) {
            currentData = null
            adapter.clear()
            hide(this)
            return
        }
        currentData = viewData
        val context = root.context
        // Restores the title's original size before the new text is set.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.originalTextSize)
        title.text = context.getString(
            R.string.top_genre_widget_recommendation_title_format,
            viewData.data.title
        )
        // The "see all" button is only needed when some valid ads do not fit in the grid
        val showSeeAllButton = !allItems.isNullOrEmpty() && allItems.size > maxItemCount
        seeAllButton.visibleElseGone(showSeeAllButton)
        // The handler passes the full filtered list rather than the capped one, so the opened
        // screen can list every valid ad.
        seeAllButton.onClick {
            allItems?.let {
                listener?.onEvent(
                    NavigationAction.OpenRecommendAd(
                        entryPoint = RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation,
                        title = title.text.toString(),
                        adList = it,
                        genreId = currentData?.data?.id,
                        adapterPosition = position
                    )
                )
            }
        }

        // The click listener is replaced on every bind so it captures this bind's position and
        // listener.
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TopGenreRecommendationAdapterItem> {
            override fun onItemClick(item: TopGenreRecommendationAdapterItem) {
                listener?.onEvent(
                    NavigationAction.OpenTrackedItem(
                        item = item.data,
                        referrer = TrackingUtil.createReferrer("top", "app_top"),
                        targetElement = buildClickTrackingKey(position),
                        adapterPosition = adapter.indexOf(item),
                        additionalTrackerParam = mapOf(
                            "genre_bta_genre_id" to currentData?.data?.id,
                            "genre_bta_widget_order" to position
                        ).filterValues { it != null } as Map<String, Any>
                    )
                )
            }
        }

        // Items are compared element by element, and setItems is skipped when the list is
        // unchanged, which avoids redundant adapter updates on rebinds with the same data.
        if (!adapter.items.toTypedArray().contentDeepEquals(adapterItems.toTypedArray())) {
            adapter.setItems(adapterItems)
        }
    }

    /**
     * True when the adapter currently holds at least one item.
     */
    fun hasItems(binding: GenreBtaBinding): Boolean = adapter.itemCount > 0

    @VisibleForTesting
    internal fun filterValidAds(adsList: List<Ad?>?): List<Ad>? {
        // Keeps only non-null ads with text, a price, an http or https image URL and an
        // advertising URL; a null input list yields null.
        return adsList?.filterNotNull()
            ?.filter {
                it.text.isNotNullOrEmpty()
                    && it.price != null
                    && URLUtil.isNetworkUrl(it.imageUrl)
                    && it.advertisingUrl.isNotNullOrEmpty()
            }
    }

    @VisibleForTesting
    internal fun toAdapterItems(allItems: List<Ad>?, maxItemCount: Int): List<TopGenreRecommendationAdapterItem>? {
        // take returns the whole list when it is shorter than the cap; null stays null.
        return allItems?.take(maxItemCount)?.map {
            TopGenreRecommendationAdapterItem(it)
        }
    }

    @VisibleForTesting
    internal fun getMaxItemCount(context: Context): Int {
        // Grid capacity, computed as columns times rows.
        return context.resources.getInteger(
            R.integer.top_genre_widget_recommendation_column_count
        ) * context.resources.getInteger(
            R.integer.top_genre_widget_recommendation_row_count
        )
    }

    @VisibleForTesting
    internal fun buildClickTrackingKey(position: Int) = "genre_bta_$position.Open"
}
