/*
 * Drives the ranking section of the top screen from the rankingItemResponse held in
 * TopFragmentInfoHolder. render chooses among status states (loading, maintenance placeholder,
 * reload on error) and the item grid. When the response carries data, bindDetail trims it to ten
 * items, stores it in rankingData, wires the header and footer clicks to emit Events through
 * EventTriggerListener, and gives the list to the shared TopRankingItemAdapter only when it
 * differs. onBindView has to run first so the grid has its layout manager and adapter. Later
 * render and trackAppear calls read rankingData and the adapter's item count.
 */
package jp.co.valvilio.ichiba.top.sections.ranking

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.databinding.ItemTopRankingItemBinding
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.ranking.item.Data
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.ranking.RankingPreferences
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.sdtd.user.LoginService
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopRankingItemViewHelper : BaseViewHelper<ItemTopRankingItemBinding>() {

    /**
     * Sent with each OpenItemScreen event together with the tapped item's index.
     */
    private val spanCount: Int = 2
    /**
     * Holds the last ranking Data that had items; it is cleared to null whenever a response lacks
     * data or items. render checks it when no response is present.
     */
    private var rankingData: Data? = null
    private val adapter = TopRankingItemAdapter()

    /**
     * Hides the status area while keeping its space (INVISIBLE) and shows the grid container;
     * render calls it just before bindDetail.
     */
    private fun showLoading(binding: ItemTopRankingItemBinding) {
        show(binding)
        binding.statusContainer.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    /**
     * Error state: it shows the error container and hides the grid. The reload handler is set
     * again on every call, so it captures the latest listener.
     */
    private fun showReloadButton(
        binding: ItemTopRankingItemBinding,
        listener: EventTriggerListener?
    ) {
        show(binding)
        binding.statusContainer.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.container.visibility = View.GONE

        binding.reloadButton.setOnClickListener { onReloadClick(listener, it) }
    }

    /**
     * When the adapter already holds items, the current visibility is kept; otherwise the status
     * area shows loadingContainer and the grid is hidden.
     */
    private fun showList(binding: ItemTopRankingItemBinding) {
        show(binding)
        if (hasItems(binding)) {
            return
        }

        binding.statusContainer.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.container.visibility = View.GONE
    }

    /**
     * Shown when the response reports an error: the maintenance container is visible and the grid
     * is hidden.
     */
    private fun showPlaceholder(binding: ItemTopRankingItemBinding) {
        show(binding)
        binding.statusContainer.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.container.visibility = View.GONE
    }

    fun render(
        binding: ItemTopRankingItemBinding,
        listener: EventTriggerListener?,
        data: TopFragmentInfoHolder?,
        loginService: LoginService?
    ) {
        val responseResult = data?.rankingItemResponse
        // No response yet: the view is left as it is if earlier data exists, otherwise the loading
        // status is shown.
        if (responseResult == null) {
            if (rankingData == null) {
                showList(binding)
            }
        } else if (responseResult.data == null) {
            rankingData = null
            when {
                responseResult.hasError -> {
                    showPlaceholder(binding)
                }
                else -> {
                    showReloadButton(binding, listener)
                }
            }
        } else {
            // The grid is shown first; bindDetail may still switch to the reload state if no items
            // survive the filtering.
            showLoading(binding)
            bindDetail(binding, listener, data, loginService)
        }
    }

    override fun trackAppear(binding: ItemTopRankingItemBinding, tracker: RatTracker?): Boolean {
        // Appearance is tracked only once the grid has items; otherwise it returns false without
        // tracking.
        if (!hasItems(binding)) {
            return false
        }

        tracker?.track(TopAppearTrackerParam.Ranking.param)
        return true
    }

    override fun onBindView(binding: ItemTopRankingItemBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        val recyclerView = binding.recyclerView

        // Two-column vertical grid.
        recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Left empty; this section binds its content through render instead.
     */
    override fun bindData(
        binding: ItemTopRankingItemBinding,
        listener: EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
    }

    private fun bindDetail(
        binding: ItemTopRankingItemBinding,
        listener: EventTriggerListener?,
        data: TopFragmentInfoHolder?,
        loginService: LoginService?
    ) {
        val responseResult = data?.rankingItemResponse
        val rankingData = responseResult?.data?.data
        // show at most 10 items
        var items = rankingData?.items?.filterNotNull()?.let {
            if (it.size > 10) {
                it.subList(0, 10)
            } else {
                it
            }
        }

        // Missing data, or a list that is empty after filtering, clears the stored state and shows
        // the reload state.
        if (rankingData == null || items.isNullOrEmpty()) {
            this.rankingData = null
            showReloadButton(binding, listener)
            return
        }

        this.rankingData = rankingData
        val context = binding.root.context
        val rankingPreferences = RankingPreferences(context)
        // Uses the first genre of the tree saved for the current user id, which may be null, and
        // falls back to the root genre from GenreSearchItemUtils.
        val rootGenre = rankingPreferences.loadGenreTree(loginService?.userId).firstOrNull()?.let {
            it
        } ?: GenreSearchItemUtils.getRootGenre(context)

        binding.header.seeAllButton.setOnClickListener { onWeeklyMoreClick(listener, it) }
        binding.header.currentGenre.text = rootGenre.genreName
        // The genre chosen at bind time is captured for the genre-ranking event.
        binding.header.dropDownContainer.setOnClickListener { onGenreClick(rootGenre, listener, it) }
        binding.footer.root.setOnClickListener { onWeeklyRowClick(listener, it) }

        // The listener is replaced on every bindDetail call, so taps use the latest
        // EventTriggerListener.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RankingItem> {
            override fun onItemClick(item: RankingItem) {
                if (listener != null) {
                    // The key is built from the fixed "ranking" and "daily" parts, the OPEN action
                    // and an empty last part.
                    val trackingKey = RatFormatter.buildTrackingKey(
                            "ranking",
                            "daily",
                            TransitionTrackerParam.RatTransitionTrackerActionType.OPEN.action,
                            ""
                    )

                    listener.onEvent(Event.OpenItemScreen(
                            item,
                            "top:app_top",
                            trackingKey,
                            adapter.indexOfItem(item),
                            spanCount))
                }
            }
        })

        val oldItems = adapter.items.toTypedArray()
        val newItems = items.toTypedArray()
        // The arrays are compared element by element with equals; an identical list leaves the
        // adapter's items unchanged.
        if (!oldItems.contentEquals(newItems)) {
            adapter.items = ArrayList(items)
        }
    }

    fun hasItems(binding: ItemTopRankingItemBinding): Boolean {
        return adapter.itemCount > 0
    }

    companion object {

        private fun onReloadClick(listener: EventTriggerListener?, view: View) {
            listener?.onEvent(Event.Reload())
        }

        /**
         * Both the see-all button and the footer row emit NavigateToRankingItemWeekly.
         */
        private fun onWeeklyMoreClick(listener: EventTriggerListener?, view: View) {
            listener?.onEvent(Event.NavigateToRankingItemWeekly())
        }

        private fun onGenreClick(
            genre: GenreSearchItem,
            listener: EventTriggerListener?,
            view: View
        ) {
            listener?.onEvent(Event.OpenGenreRankingScreen(genre))
        }

        private fun onWeeklyRowClick(listener: EventTriggerListener?, view: View) {
            listener?.onEvent(Event.NavigateToRankingItemWeekly())
        }
    }
}
