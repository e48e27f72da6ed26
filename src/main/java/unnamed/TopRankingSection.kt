/*
 * Drives one ranking section of a top screen by turning a ranking response into one of several
 * view states. bindItem reads the response from the holder and picks the empty, maintenance, error
 * or content path. The content path calls showLoading and then bindRankingItems, which takes at
 * most ten items, wires header, see-more and item clicks to listener events, and fills the
 * adapter. The adapter and rankingData live across binds, so an earlier result stays on screen
 * until a later bind replaces or clears it. onBind must run first to attach the adapter and a
 * two-column grid.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.ranking.recyclerview.TopRankingItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.Data
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopRankingSection : TrackableViewItem<TopRankingBinding>() {

    companion object

    /**
     * Created once per section and reused on every bind, so items bound earlier stay until
     * setItems replaces them.
     */
    private val adapter: RankingAdapter = RankingAdapter()
    /**
     * Set only when a bind produced items and cleared on missing data or error; bindItem checks it
     * to decide whether to show the empty state.
     */
    private var rankingData: Data? = null

    /**
     * Returns null while the adapter holds nothing, so an empty section yields no tracking
     * parameter.
     */
    override fun createTrackingParam(binding: TopRankingBinding): TrackingParam? {
        if (!hasItems(binding)) {
            return null
        }
        return AppTopTracking.RankingTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: TopRankingBinding) {
        super.onBind(binding)

        val context = binding.root.context
        val recyclerView: RecyclerView = binding.recyclerView

        recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindRankingItems(
        binding: TopRankingBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Any null link in this nested chain gives null, which sends the method to the error
        // branch.
        val rankingData = data?.rankingItemResponse?.data?.body?.rankingItemInfo?.data
        val items = rankingData?.items?.filterNotNull()?.let {
            val displayItemCount = 10
            // Caps the list at ten: 25 items keep indices 0 to 9, while 7 items are kept as they
            // are.
            val displayItems = if (it.size > displayItemCount) it.subList(0, displayItemCount) else it
            displayItems.map { rankingItem -> TopRankingItemAdapterItem(rankingItem) }
        }

        // Both must hold: data whose item list is empty or all null also ends in showError.
        if (rankingData != null && !items.isNullOrEmpty()) {
            this.rankingData = rankingData

            val context = binding.root.context
            // Falls back to the root genre when no filter genre is selected.
            val genre = data?.rankingItemFilterState?.currentFilter?.value?.genre
                ?: GenreSearchItemUtil.getRootGenre(context)

            // The header button and the see-more button send the same navigation event.
            binding.header.seeAllButton.onClick {
                listener?.onEvent(NavigationAction.NavigateToRankingItemDaily)
            }

            binding.header.genreNameText.text = genre.genreName
            binding.header.dropDownContainer.onClick {
                listener?.onEvent(NavigationAction.OpenGenre(genre))
            }

            binding.seeMoreButton.root.onClick {
                listener?.onEvent(NavigationAction.NavigateToRankingItemDaily)
            }
            // Reassigned on each bind so clicks use the latest listener; each click builds a
            // referrer and target element and passes the item's adapter position with the value 2.
            adapter.itemClickListener = BaseAdapter.ItemClickListener { item ->
                listener?.let {
                    item.data.let { rankingItem ->
                        TrackingUtil.createReferrer("top", "app_top").let { referrer ->
                            TrackingUtil.createTargetElement(
                                "ranking",
                                "daily",
                                ActionType.Open.value, null
                            ).let { targetElement ->
                                it.onEvent(NavigationAction.OpenTrackedItem(rankingItem, referrer, targetElement, adapter.indexOf(item), 2))
                            }
                        }
                    }
                }
            }

            // Only replace the items when their content changed
            if (!adapter.items.toTypedArray().contentDeepEquals(items.toTypedArray())) {
                adapter.setItems(items)
            }
        } else {
            // Clearing this lets a later bind with no response show the empty placeholder again.
            this.rankingData = null
            showError(binding, listener)
        }
    }

    /**
     * The result comes only from the shared adapter, not from the binding passed in.
     */
    fun hasItems(binding: TopRankingBinding): Boolean {
        return adapter.itemCount > 0
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showLoading(binding: TopRankingBinding) {
        show(binding)

        // Hides the loading view and makes the content container visible, with the placeholder
        // kept invisible.
        binding.placeholder.visibility = View.INVISIBLE
        binding.loadingView.visibility = View.GONE
        binding.maintenanceView.visibility = View.GONE
        binding.errorView.root.visibility = android.view.View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showError(binding: TopRankingBinding, listener: TopAdapter.Listener?) {
        show(binding)
        binding.placeholder.visibility = View.VISIBLE
        binding.loadingView.visibility = View.INVISIBLE
        binding.maintenanceView.visibility = View.INVISIBLE
        binding.errorView.root.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
        // The reload handler is registered again each time the error state is shown.
        binding.errorView.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showEmpty(binding: TopRankingBinding) {
        show(binding)
        // When an earlier bind left items in the adapter, the visibilities stay as they were after
        // show.
        if (hasItems(binding)) return
        with(binding) {
            placeholder.visibility = View.VISIBLE
            loadingView.visibility = View.VISIBLE
            maintenanceView.visibility = View.INVISIBLE
            errorView.root.visibility = View.INVISIBLE
            contentContainer.visibility = View.GONE
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContentOnly(binding: TopRankingBinding) {
        show(binding)
        binding.placeholder.visibility = View.VISIBLE
        binding.loadingView.visibility = View.INVISIBLE
        // Shows the maintenance view and hides the content; bindItem calls this when the response
        // reports a maintenance error.
        binding.maintenanceView.visibility = View.VISIBLE
        binding.errorView.root.visibility = android.view.View.INVISIBLE
        binding.contentContainer.visibility = View.GONE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: TopRankingBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // No response yet: keep what was bound before, if anything
        val response = data?.rankingItemResponse ?: run {
            // Shows the empty state only if nothing was bound before; otherwise the earlier
            // content stays.
            if (rankingData == null) {
                showEmpty(binding)
            }
            return
        }
        // A response without data goes to the maintenance view or the generic error, depending on
        // its flag.
        response.data ?: run {
            this.rankingData = null

            if (response.hasMaintenanceError) {
                showContentOnly(binding)
            } else {
                showError(binding, listener)
            }
            return
        }

        // Makes the content container visible before items are bound; bindRankingItems can still
        // switch to the error state.
        showLoading(binding)
        bindRankingItems(binding, listener, data)
    }

}
