/*
 * Controls the genre screen's ranking section, a horizontal carousel of up to 10 items with a
 * see-all footer. onViewBound must run first: it sets up the list, inflates the footer and adds
 * the scroll listener. bindSection then shows or hides the section and calls populateItems, which
 * fills the shared adapter. Scrolling to the end hides the header's see-all button and shows the
 * footer's text instead. Item clicks and both see-all controls send events to the listener given
 * at bind time.
 */
package jp.co.valvilio.ichiba.genre.core.sections.ranking

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildRankingBinding
import jp.co.valvilio.android.databinding.ItemGenreChildRankingSeeAllBinding
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * When available, displays a carousel of ranking items.
 */
class GenreRankingViewHelper : BaseViewHelper<ItemGenreChildRankingBinding>() {

    /**
     * A single adapter that the RecyclerView, the scroll listener and populateItems all share for
     * the life of this helper.
     */
    val adapter = GenreRankingItemAdapter()

    /**
     * Assigned in onViewBound; populateItems reads it, so calling bindSection earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemGenreChildRankingSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun onViewBound(binding: ItemGenreChildRankingBinding) {
        super.onViewBound(binding)

        binding.recyclerView.run {
            val rootContext = binding.root.context
            layoutManager = LinearLayoutManager(rootContext, RecyclerView.HORIZONTAL, false)
            adapter = this@GenreRankingViewHelper.adapter
            // Inflated against the list for its layout params but not attached; it is then
            // installed as the adapter's footer.
            adapterSeeAllBinding = DataBindingUtil.inflate(LayoutInflater.from(rootContext), R.layout.item_genre_child_ranking_see_all, binding.recyclerView, false)
            this@GenreRankingViewHelper.adapter.setFooter(adapterSeeAllBinding.root)

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // When the last adapter position is fully visible, only the footer text
                        // shows; otherwise only the header button does. At most one see-all
                        // control is visible after any scroll.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == this@GenreRankingViewHelper.adapter.itemCount - 1) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.textView.visibility = View.VISIBLE
                        } else {
                            binding.seeAllButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Fills the carousel with at most 10 ranking items.
     */
    private fun populateItems(binding: ItemGenreChildRankingBinding, eventListener: GenreSectionAdapter.EventTriggerListener?, data: GenreFragmentInfoHolder?) {
        // Drops null entries, then keeps the first 10: for example, 15 non-null items become
        // positions 0 to 9. subList is a view of the filtered list, not a copy.
        val items = data?.rankingResponse?.data?.items?.filterNotNull()
                ?.run { if (this.size > 10) this.subList(0, 10) else this }

        // This covers a null response as well as a list made only of nulls, which bindSection lets
        // through. The adapter is cleared so stale cards do not remain.
        if (items.isNullOrEmpty()) {
            adapter.clearItems()
            hide(binding)
            return
        }
        // Listeners are set again on each bind so that they capture the current eventListener.
        binding.seeAllButton.setOnClickListener { onRankingMoreClick(eventListener, it) }
        adapterSeeAllBinding.root.setOnClickListener { onRankingRootClick(eventListener, it) }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RankingItem> {
            override fun onItemClick(item: RankingItem) {
                eventListener?.onEvent(
                        Event.OpenItemScreen(item, "category:subcategory", "ranking:daily.Open", adapter.indexOfItem(item))
                )
            }
        })

        val oldItems = adapter.getItems().toTypedArray()
        val newItems = items.toTypedArray()

        // Element-wise equals comparison; when both lists match, setItems is skipped, so an
        // unchanged rebind leaves the adapter's items as they are.
        if (!oldItems.contentEquals(newItems)) {
            // The adapter gets its own ArrayList copy, separate from the response list.
            adapter.setItems(ArrayList(items))
        }
    }

    /**
     * Called when showing the carousel view.
     */
    private fun showContent(binding: ItemGenreChildRankingBinding) {
        show(binding)
        // Resets the button to visible on every bind, whatever the scroll state; the next scroll
        // event applies the footer rule again.
        binding.seeAllButton.visibility = View.VISIBLE
        binding.detailContainer.visibility = View.VISIBLE
    }

    override fun bindSection(binding: ItemGenreChildRankingBinding,
                             eventListener: GenreSectionAdapter.EventTriggerListener?,
                             selectedGenreId: Int?, data: GenreFragmentInfoHolder?) {

        val rankingItems = data?.rankingResponse?.data?.items

        // Only a non-null empty list hides the section here. A null list still calls showContent,
        // and populateItems then hides it.
        if (rankingItems?.isEmpty() == true) {
            hide(binding)
        } else {
            showContent(binding)
            populateItems(binding, eventListener, data)
        }
    }

    /**
     * This and onRankingRootClick send the same navigation event, so the header button and the
     * footer act alike.
     */
    private fun onRankingMoreClick(eventListener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        eventListener?.onEvent(Event.NavigateToRankingItem())
    }

    private fun onRankingRootClick(eventListener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        eventListener?.onEvent(Event.NavigateToRankingItem())
    }
}
