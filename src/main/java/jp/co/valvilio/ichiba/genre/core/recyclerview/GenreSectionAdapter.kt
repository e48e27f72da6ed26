/*
 * Serves as a RecyclerView adapter whose rows are genre screen sections (child genres, event
 * banner, display ads, ranking), chosen by each item's viewType. Every section holder inflates its
 * layout through data binding and hands setup and binding to a view helper. All holders bind from
 * the shared fragmentInfoHolder rather than the per-position item, together with selectedGenreId
 * and eventTriggerListener. These fields are read at bind time, so changes take effect on the next
 * bind. View types outside the four sections fall through to the superclass.
 */
package jp.co.valvilio.ichiba.genre.core.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildDisplayAdsBinding
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerBinding
import jp.co.valvilio.android.databinding.ItemGenreChildGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreChildRankingBinding
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.genre.core.sections.displayads.GenreDisplayAdsViewHelper
import jp.co.valvilio.ichiba.genre.core.sections.eventbanner.GenreEventBannerViewHelper
import jp.co.valvilio.ichiba.genre.core.sections.genre.GenreGenreViewHelper
import jp.co.valvilio.ichiba.genre.core.sections.ranking.GenreRankingViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

open class GenreSectionAdapter : SimpleAdapter<GenreSectionAdapterViewType>() {
    /**
     * Shared data source for every section row. A null value is still passed on to the helpers.
     */
    var fragmentInfoHolder: GenreFragmentInfoHolder? = null
    var selectedGenreId: Int? = null
    var eventTriggerListener: EventTriggerListener? = null

    /**
     * Each concrete holder only pairs a binding type, a layout and a helper. All of its behaviour
     * lives in BaseListViewHolder.
     */
    inner class GenreViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseListViewHolder<ItemGenreChildGenreBinding, GenreGenreViewHelper>(
        inflater,
        parent,
        R.layout.item_genre_child_genre,
        GenreGenreViewHelper()
    )

    inner class EventBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseListViewHolder<ItemGenreChildEventBannerBinding, GenreEventBannerViewHelper>(
        inflater,
        parent,
        R.layout.item_genre_child_event_banner,
        GenreEventBannerViewHelper()
    )

    inner class DisplayAdsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseListViewHolder<ItemGenreChildDisplayAdsBinding, GenreDisplayAdsViewHelper>(
        inflater,
        parent,
        R.layout.item_genre_child_display_ads,
        GenreDisplayAdsViewHelper()
    )

    inner class RankingViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseListViewHolder<ItemGenreChildRankingBinding, GenreRankingViewHelper>(
        inflater,
        parent,
        R.layout.item_genre_child_ranking,
        GenreRankingViewHelper()
    )

    /**
     * The binding is inflated without attaching to the parent, because RecyclerView attaches
     * holder views itself.
     */
    open inner class BaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate<Binding>(
            inflater,
            layoutResId,
            parent,
            false
        )
    ) :
        BaseViewHolder<GenreFragmentInfoHolder>(binding.root) {

        init {
            // The helper receives the binding once, at creation and before any data is bound, for
            // one-time setup.
            viewHelper.onViewBound(binding)
        }

        open fun update(data: GenreFragmentInfoHolder?) {
            // bindData is skipped for null data, but the helper still runs bindSection with null,
            // so each helper has to handle that case.
            data?.let {
                bindData(it)
            }
            viewHelper.bindSection(binding, eventTriggerListener, selectedGenreId, data)
        }
    }

    /**
     * viewType values come from the items and are turned back into sections by
     * GenreSectionAdapterViewType.fromValue in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (GenreSectionAdapterViewType.fromValue(viewType)) {
            GenreSectionAdapterViewType.Genre -> {
                GenreViewHolder(inflater, parent)
            }
            GenreSectionAdapterViewType.EventBanner -> {
                EventBannerViewHolder(inflater, parent)
            }
            GenreSectionAdapterViewType.DisplayAds -> {
                DisplayAdsViewHolder(inflater, parent)
            }
            GenreSectionAdapterViewType.Ranking -> {
                RankingViewHolder(inflater, parent)
            }
            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is ignored, so every section row rebinds from the same fragmentInfoHolder.
        // Holders created by the superclass are not bound here.
        if (holder is BaseListViewHolder<*, *>) {
            holder.update(fragmentInfoHolder)
        }
    }

    /**
     * Callback handed to each section helper for raising Event values to the host.
     */
    interface EventTriggerListener {
        fun onEvent(event: Event)
    }
}
