/*
 * Shows the bookmark section of the top screen as a horizontal list, or as an error or maintenance
 * state, depending on the bookmark response held in the TopFragmentInfoHolder. onBind must run
 * first: it sets up the list and creates the scroll listener and the "see all" footer that later
 * binds reuse. bindItem then picks the state, and bindBookmarks fills the adapter and wires the
 * click listeners. When the list can scroll, a footer "see all" is attached and swaps with the
 * header button as the user scrolls to the end.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BookmarkSeeAllSection : TrackableViewItem<ItemTopBookmarkBinding>() {

    /**
     * One adapter lives as long as this section, so rebinding keeps its items unless the bookmark
     * list has changed.
     */
    private val adapter = BookmarkAdapter()

    /**
     * Created in onBind and read by bindBookmarks and FooterScrollableListener, so using either
     * before onBind throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
    /**
     * Added to the RecyclerView only while the list can scroll; FooterScrollableListener removes
     * it before adding it, so it is never registered twice.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: ItemTopBookmarkBinding) {
        super.onBind(binding)
        binding.root.context.let {
            with(binding) {
                recyclerView.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = adapter
                // Inflated against recyclerView for its layout params but not attached; it enters
                // the list only when FooterScrollableListener sets it as the adapter footer.
                adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(it), binding.recyclerView, false)

                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.layoutManager is LinearLayoutManager) {
                            val linearLayout = recyclerView.layoutManager as LinearLayoutManager
                            // This is -1 when no item is fully visible, which falls to the else
                            // branch. With itemCount 6, the swap happens only once position 5 is
                            // completely on screen.
                            val lastIndex = linearLayout.findLastCompletelyVisibleItemPosition()
                            // Once the last item is fully shown, the footer's "see all" replaces the header button
                            if (lastIndex == adapter.itemCount - 1) {
                                seeAllButton.visibility = View.INVISIBLE
                                adapterSeeAllBinding.textView.visibility = View.VISIBLE
                            } else {
                                seeAllButton.visibility = View.VISIBLE
                                adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: ItemTopBookmarkBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // Returns without touching any view when there is no holder or no bookmark response.
        data?.bookmarkItemResponse ?: return
        // The response data must be a BookmarkItemListResponse or null, otherwise the cast throws
        // ClassCastException.
        val bookmarkData = (data.bookmarkItemResponse.data as BookmarkItemListResponse?)?.bookmarkListInfo?.data
        if (bookmarkData == null) {
            // Maintenance is shown only when the error reports isMaintenance true; a null error or
            // a false result shows the error layout with a reload button.
            if (((data.bookmarkItemResponse.data as BookmarkItemListResponse?)?.bookmarkListInfo?.error)?.isMaintenance() == true) {
                showMaintenance(binding)
            } else {
                showError(binding, listener)
            }
        } else {
            // The content layout is shown first, and bindBookmarks may still hide the whole
            // section if the list has no usable entries.
            showContent(binding)
            bindBookmarks(binding, listener, data)
        }
    }

    override fun createTrackingParam(binding: ItemTopBookmarkBinding): TrackingParam? {
        // Returns null while the adapter is empty, so a section with no bookmarks yields no
        // tracking parameter.
        return if (!hasItems(binding)) null else AppTopTracking.BookmarkTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBookmarks(binding: ItemTopBookmarkBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        val bookmarkData = (data?.bookmarkItemResponse?.data as BookmarkItemListResponse?)?.bookmarkListInfo?.data
        val items =
            bookmarkData?.bookmarkList?.filterNotNull()?.map { BookmarkIndexable(it) }
        if (bookmarkData != null && !items.isNullOrEmpty()) {
            // Listeners are reassigned on every bind, which replaces those set by earlier binds.
            binding.seeAllButton.onClick(SeeAllButtonClickListener(listener))
            adapterSeeAllBinding.root.onClick(SeeAllFooterClickListener(listener))
            adapter.itemClickListener = BookmarkItemClickListener(listener)
            binding.recyclerView.listenScrollableChange(FooterScrollableListener(binding))
            // contentDeepEquals compares element by element with equals. Rebinding the same three
            // bookmarks leaves the adapter alone, while any changed, added or reordered entry
            // replaces the whole list.
            if (!adapter.items.toTypedArray().contentDeepEquals(items.toTypedArray())) {
                adapter.setItems(items)
            }
        } else {
            // Clearing the adapter makes hasItems false, so createTrackingParam returns null for
            // this hidden section.
            adapter.clear()
            hide(binding)
        }
    }

    /**
     * True once bindBookmarks has put at least one item into the adapter.
     */
    fun hasItems(binding: ItemTopBookmarkBinding): Boolean {
        return adapter.itemCount > 0
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContent(binding: ItemTopBookmarkBinding) {
        show(binding)
        with(binding) {
            seeAllButton.visibility = View.VISIBLE
            // Content uses GONE for the other layouts, while the error and maintenance states use
            // INVISIBLE, which keeps their space in the layout.
            loadingLayout.visibility = View.GONE
            maintenanceLayout.visibility = View.GONE
            errorLayout.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showError(binding: ItemTopBookmarkBinding, listener: TopAdapter.Listener?) {
        show(binding)
        with(binding) {
            seeAllButton.visibility = View.INVISIBLE
            loadingLayout.visibility = View.INVISIBLE
            maintenanceLayout.visibility = View.INVISIBLE
            errorLayout.visibility = View.VISIBLE
            contentLayout.visibility = View.INVISIBLE
            // A tap sends Reload through the listener, and does nothing when the listener is null.
            reloadButton.onClick(ReloadClickListener(listener))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenance(binding: ItemTopBookmarkBinding) {
        show(binding)
        with(binding) {
            seeAllButton.visibility = View.INVISIBLE
            loadingLayout.visibility = View.INVISIBLE
            maintenanceLayout.visibility = View.VISIBLE
            errorLayout.visibility = View.INVISIBLE
            contentLayout.visibility = View.INVISIBLE
        }
    }

    //region the implementation of the event listener
    internal class SeeAllButtonClickListener(private val listener: TopAdapter.Listener?) : (View) -> Unit {
        override fun invoke(event: View) {
            // The header button and the footer both send the same NavigateToBookmarkItem action.
            listener?.onEvent(NavigationAction.NavigateToBookmarkItem)
        }
    }

    internal class SeeAllFooterClickListener(private val listener: TopAdapter.Listener?) : (View) -> Unit {
        override fun invoke(event: View) {
            listener?.onEvent(NavigationAction.NavigateToBookmarkItem)
        }
    }

    internal class ReloadClickListener(private val listener: TopAdapter.Listener?) : (View) -> Unit {
        override fun invoke(view: View) {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    /**
     * An inner class, so it can reach the adapter, the footer binding and scrollListener of this
     * section.
     */
    internal inner class FooterScrollableListener(private val binding: ItemTopBookmarkBinding) :
        jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener {

        override fun onScrollableChanged(scrollable: Boolean) {
            with(binding.seeAllButton) {
                // The header button is made visible first on every change, and is hidden again
                // only in the case below.
                visibility = View.VISIBLE
                if (scrollable) {
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooterView(adapterSeeAllBinding.root)
                    // The footer text may already be visible from an earlier scroll to the end, so
                    // the header button is hidden to keep only one "see all" on screen.
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        this.visibility = View.INVISIBLE
                    }
                } else {
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    // A list that fits on screen needs no footer or scroll tracking, so both are
                    // removed and the header button stays visible.
                    adapter.setFooterView(null)
                }
            }
        }
    }

    internal inner class BookmarkItemClickListener(private val listener: TopAdapter.Listener?) : BaseAdapter.ItemClickListener<BookmarkIndexable> {

        override fun onItemClick(itemBookmark: BookmarkIndexable) {
            listener?.onEvent(
                NavigationAction.OpenBookmarkItem(
                    itemBookmark = itemBookmark.bookmark,
                    referrer = TrackingUtil.createReferrer(REFERRER_YOUR_FEED, REFERRER_YOUR_FEED_FREE_WORD),
                    targetElement = "bookmark:top_item.Open",
                    adapterPosition = adapter.indexOf(itemBookmark)
                )
            )
        }
    }

    companion object {
        private const val REFERRER_YOUR_FEED = "top"
        private const val REFERRER_YOUR_FEED_FREE_WORD = "app_top"
    }
}
