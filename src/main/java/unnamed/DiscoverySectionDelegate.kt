/*
 * Renders a discovery section as a titled RecyclerView whose layout and click handling depend on
 * the section's module group. Items are filtered for the feature, a span count comes from the
 * section's row count or a genre-top resource, and a layout manager is picked from the feature and
 * span count. When no items remain or no layout manager fits, the binding is hidden. Otherwise it
 * is shown, item clicks become events through buildEvent, and the items are set last.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.discovery.Event
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoverySection
import jp.co.valvilio.lib.extensions.UriKt
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DiscoveryContent.DiscoveryOtherContent
import unnamed.ModuleType.ModuleGroup
import unnamed.ModuleType.ModuleGroup.GenreTop
import unnamed.ModuleType.ModuleGroup.ListModule
import unnamed.ModuleType.ModuleGroup.TimeSale

/**
 * Binds a [DiscoverySection] to a list of discovery items laid out according to its feature.
 */
class DiscoverySectionDelegate : BaseDiscoveryBinder<ItemDiscoveryContentBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindWithListener(
        binding: ItemDiscoveryContentBinding,
        data: DiscoveryContent?,
        listener: SectionCallbacks.Listener?
    ) {
        // Other content types return early and leave the binding exactly as it was.
        if (data !is DiscoveryOtherContent) return
        val section = data.data
        val feature = data.feature
        val seeAll = feature == GenreTop

        val adapter = DiscoveryAdapter(feature)
        val items = filterByFeature(section.items?.filterNotNull(), feature)
            ?.map { DiscoveryContentAdapterItem(it) }

        // An empty or null filtered list hides the whole section before any layout work is done.
        if (items.isNullOrEmpty()) {
            hideBinding(binding)
            return
        }

        val layoutManager = createLayoutManager(
            binding.root.context,
            feature,
            computeSpanCount(binding.root.context, section.rowCount, items.size, feature)
        ) ?: kotlin.run {
            hideBinding(binding)
            return
        }

        showBinding(binding)

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<DiscoveryContentAdapterItem> {
            override fun onItemClick(item: DiscoveryContentAdapterItem) {
                // buildEvent returns null for web-view features when the item has no url, so such
                // clicks send nothing.
                buildEvent(feature, item)?.let { listener?.onEvent(it) }
            }
        }

        binding.title.text = section.title
        binding.seeAllButton.run {
            visibleElseGone(seeAll)
            // Only GenreTop makes the button visible, so it is the only feature that gets a click
            // handler here.
            if (visibility == View.VISIBLE) onClick {
                when (feature) {
                    GenreTop -> listener?.onEvent(Event.OpenGenreTop())
                    else -> {}
                }
            }
        }

        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // Items are handed over only after the adapter and layout manager are attached to the
        // RecyclerView.
        adapter.setItems(items)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun computeSpanCount(context: Context, rowCount: Int?, itemCount: Int, feature: ModuleGroup): Int? {
        return when {
            // The row count caps the span count, so rowCount 3 with 7 items gives 3, and 2 items
            // give 2.
            feature is ListModule && (rowCount != null && rowCount > 0)
            -> itemCount.coerceAtMost(rowCount)

            // The resource value is capped by the item count, so a few items never leave empty
            // grid spans.
            feature is GenreTop
            -> itemCount.coerceAtMost(context.resources.getInteger(R.integer.discovery_content_genre_top_span_count))

            else -> null
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createLayoutManager(context: Context, feature: ModuleGroup, spanCount: Int?): RecyclerView.LayoutManager? = when {
        // TimeSale ignores spanCount and always scrolls as a single horizontal row.
        feature is TimeSale -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        feature is GenreTop && (spanCount != null && spanCount > 0)
        -> GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)

        // For a horizontal grid the span count is the number of rows.
        feature is ListModule && (spanCount != null && spanCount > 0)
        -> GridLayoutManager(
            context, spanCount,
            RecyclerView.HORIZONTAL, false
        )
        else -> null
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildEvent(feature: ModuleGroup, item: DiscoveryContentAdapterItem) = when (feature) {
        TimeSale,
        ListModule.SeasonalRecommendation,
        ListModule.TextList,
        ListModule.ImageList,
        -> item.data.url?.let {
            Event.OpenWebView(
                url = it,
                transitionTrackingParam = urlTrackingParam(it)
            )
        }

        // If the deeplink gives no integer index query parameter, groupIndex falls back to 0.
        GenreTop -> Event.OpenGenreTop(
            groupIndex = UriKt.parseCatching(item.data.deeplinkUrl)
                ?.getQueryParameter("index")
                ?.toIntOrNull()
                ?: 0
        )
    }
}
