/*
 * Shows the home-screen genre widget as a grid whose column count comes from a resource integer.
 * bindItem acts only once a home-screen response exists: it hides the section when the widget Data
 * is absent, and otherwise reveals the detail container and calls bindItems. bindItems keeps the
 * items that have text and an http or https link and image, needs at least two of them, caps them
 * at four and sends each tap on to the listener as a URL navigation event. Tracking is offered
 * only while the adapter holds items.
 */
package unnamed

import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.genrewidget.recyclerview.TopGenreWidgetAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo.Data
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo.GenreWidgetItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class GenreWidgetSection : TrackableViewItem<GenreWidgetBinding>() {
    internal var binding: GenreWidgetBinding? = null
    private val adapter = GenreWidgetAdapter()

    override fun createTrackingParam(binding: GenreWidgetBinding): TrackingParam? {
        // Returning null sends no tracking while the adapter is empty, for example after bindItems
        // has cleared it.
        if (!hasItems(binding))
            return null
        return AppTopTracking.GenreHistoryWidgetTracking.trackingParam
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun filterValidItems(fetchedData: Data?): List<GenreWidgetItem>? {
        return fetchedData?.items?.filterNotNull()?.filter {
            !it.text.isNullOrEmpty() && URLUtil.isNetworkUrl(it.link) && URLUtil.isNetworkUrl(it.image)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: GenreWidgetBinding) {
        super.onBind(binding)
        this.binding = binding
        val context = binding.root.context
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                context,
                context.resources.getInteger(
                    R.integer.genre_widget_home_columns
                )
            )
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItems(binding: GenreWidgetBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        val genreWidgetData: Data? = data?.homeScreenResponse?.data?.genreWidget?.data
        val validItems = filterValidItems(genreWidgetData)
        // With fewer than two valid items, the adapter is cleared and the section hidden, so
        // hasItems then reports false.
        if (genreWidgetData == null ||
            validItems.isNullOrEmpty() ||
            validItems.size < 2
        ) {
            adapter.clear()
            hide(binding)
            return
        }

        // Example: six valid items become four adapter items, while two or three valid items are
        // kept as they are.
        val items = validItems.take(TC_GENRE_WIDGET_ITEMS_LIMIT).map { TopGenreWidgetAdapterItem(it) }
        adapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener {
            val link = it.data.link
            // A tap on an item whose link is null sends no event.
            if (link == null) return@ItemClickListener

            listener?.onEvent(NavigationAction.OpenUrlAndPage(link, "app_top"))
        }
        if (adapter.items.toTypedArray() contentDeepEquals items.toTypedArray()) return
        adapter.setItems(items)
    }

    fun hasItems(binding: GenreWidgetBinding) = adapter.itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContent(binding: GenreWidgetBinding) {
        show(binding)
        binding.loadingContainer.gone()
        binding.detailContainer.visible()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: GenreWidgetBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // Without a response, the current visibility and items are left as they are.
        if (data?.homeScreenResponse == null) return

        val genreWidgetData: Data? = data.homeScreenResponse?.data?.genreWidget?.data
        if (genreWidgetData == null) {
            hide(binding)
        } else {
            showContent(binding)
            bindItems(binding, listener, data)
        }
    }

    companion object {
        // Maximum number of genre widget items shown
        private const val TC_GENRE_WIDGET_ITEMS_LIMIT = 4
    }
}
