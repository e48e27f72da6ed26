/*
 * Backs the search suggestion list: it maps each suggestion item subtype to a view type, inflates
 * a view-binding holder for it, and hands drawing to a per-type binder. Row taps go to the
 * inherited itemClickListener, while append and delete icons go to iconClickListener. Brand banner
 * rows report each finished image load, and report their first on-screen appearance, through
 * brandBannerListener. shownItemIds records which layout positions have already been reported, and
 * setItems empties it so a new list is reported afresh. searchHistoryHelper must be assigned
 * before any history row is bound.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview.SearchSuggestionItem.BrandBannerItem
import jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview.SearchSuggestionItem.HistoryItem
import jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview.SearchSuggestionItem.KeywordItem
import jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview.SearchSuggestionItem.SimpleItem
import jp.co.valvilio.ichiba.feature.searchsuggestion.recyclerview.SearchSuggestionItem.SuggestionItem
import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.BrandBannerItemBinding
import unnamed.HistoryItemBinding
import unnamed.KeywordItemBinding
import unnamed.SimpleItemBinding
import unnamed.SuggestionItemBinding

class SearchSuggestionAdapter : SimpleAdapter<SearchSuggestionItem>() {

    /**
     * Read only by HistoryViewHolder.update, so it must be set before history rows bind or the
     * lateinit access throws.
     */
    lateinit var searchHistoryHelper: SearchHistoryHelper
    var iconClickListener: IconClickListener? = null

    var brandBannerListener: BrandBannerListener? = null

    /**
     * Holds layout positions, not item identities, that have already fired appearance tracking; as
     * a set, repeated adds of one position return false.
     */
    private val shownItemIds: MutableSet<Int> = LinkedHashSet()

    override fun getItemViewType(position: Int): Int {
        return when {
            // Header and footer slots are tested before get(position), so those positions never
            // reach the item-type lookup.
            position == 0 && hasHeader() -> ViewType.HeaderType.typeValue
            position == itemCount - 1 && hasFooter() -> ViewType.FooterType.typeValue
            else -> when (get(position)) {
                is HistoryItem -> ViewType.HistoryType.typeValue
                is SimpleItem -> ViewType.SimpleType.typeValue
                is BrandBannerItem -> ViewType.BrandBannerType.typeValue
                is KeywordItem -> ViewType.KeywordType.typeValue
                is SuggestionItem -> ViewType.SuggestionType.typeValue
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.SimpleType -> SimpleViewHolder(SimpleItemBinding.inflate(inflater, parent, false))
            ViewType.SuggestionType -> SuggestionViewHolder(SuggestionItemBinding.inflate(inflater, parent, false))
            ViewType.KeywordType -> KeywordViewHolder(KeywordItemBinding.inflate(inflater, parent, false))
            // The parent's visible rectangle is captured once, at holder creation, and is not
            // refreshed later; tracking compares against that snapshot.
            ViewType.BrandBannerType -> {
                val parentRect = Rect().apply { parent.getGlobalVisibleRect(this) }
                val binding = BrandBannerItemBinding.inflate(inflater, parent, false)
                BrandBannerViewHolder(parentRect, binding)
            }
            ViewType.HistoryType -> HistoryViewHolder(HistoryItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun setItems(items: List<SearchSuggestionItem>) {
        super.setItems(items)
        // Cleared after the new list is set, so positions in the new list can report their
        // appearance again.
        shownItemIds.clear()
    }

    /**
     * Each typeValue must be unique, because fromValue maps the integer back to its object; any
     * unmatched value becomes UnknownType (-1).
     */
    sealed class ViewType(val typeValue: Int) {

        object UnknownType : ViewType(-1)
        object HeaderType : ViewType(0)
        object FooterType : ViewType(1)
        object HistoryType : ViewType(2)
        object SimpleType : ViewType(3)
        object BrandBannerType : ViewType(4)
        object KeywordType : ViewType(5)
        object SuggestionType : ViewType(6)

        companion object {
            fun fromValue(value: Int): ViewType = when (value) {
                HeaderType.typeValue -> HeaderType
                FooterType.typeValue -> FooterType
                HistoryType.typeValue -> HistoryType
                SimpleType.typeValue -> SimpleType
                BrandBannerType.typeValue -> BrandBannerType
                KeywordType.typeValue -> KeywordType
                SuggestionType.typeValue -> SuggestionType
                else -> UnknownType
            }
        }
    }

    open inner class ItemViewHolder(itemType: View) : BaseAdapter.BaseViewHolder<SearchSuggestionItem>(itemType) {

        init {
            itemView.onClick {
                // The guard stops a tap that lands before the first update from reading data that
                // has not yet been assigned.
                if (isDataInitialized) {
                    this@SearchSuggestionAdapter.itemClickListener?.onItemClick(data)
                }
            }
        }

        // Returns true only the first time this item is seen intersecting parentRect.
        fun trackAppearance(parentRect: Rect): Boolean {
            // Keyed by position, so an item that moves to a position already reported will not
            // report again.
            if (shownItemIds.contains(layoutPosition)) return false

            val itemRect = Rect().apply { itemView.getGlobalVisibleRect(this) }

            // Because && short-circuits, add runs only when the rectangles overlap, so a check
            // made off-screen does not mark the position. For example, position 3 overlaps on its
            // first check, add returns true, and the method returns true; a later call stops early
            // at the contains check.
            return Rect.intersects(parentRect, itemRect) && shownItemIds.add(layoutPosition)
        }
    }

    inner class SimpleViewHolder(val binding: SimpleItemBinding) : ItemViewHolder(binding.root)

    inner class KeywordViewHolder(val binding: KeywordItemBinding) : ItemViewHolder(binding.root) {
        private val binder = KeywordBinder()

        init {
            binding.appendButton.onClick {
                if (isDataInitialized) {
                    iconClickListener?.onAppendClick(data)
                }
            }
        }

        /**
         * super.update runs first so the base holder sees the new item before the binder fills the
         * views.
         */
        override fun update(data: SearchSuggestionItem) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    inner class SuggestionViewHolder(val binding: SuggestionItemBinding) : ItemViewHolder(binding.root) {
        private val binder = SuggestionBinder()

        init {
            binding.appendButton.onClick {
                if (isDataInitialized) {
                    iconClickListener?.onAppendClick(data)
                }
            }
        }

        override fun update(data: SearchSuggestionItem) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    inner class BrandBannerViewHolder(private val parentRect: Rect, val binding: BrandBannerItemBinding) : ItemViewHolder(binding.root) {
        private val binder = BrandBannerBinder()

        init {
            binding.brandImage.apply {
                // Registered once per holder; the callback reads whatever data the holder holds
                // when the image finishes, which after recycling may be a different item.
                setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                        if (isDataInitialized) {
                            brandBannerListener?.onBrandBannerLoad(data)

                            val image = this@apply
                            // A global rectangle is reliable only once the view is laid out with
                            // no layout pending; otherwise the check waits for the next layout
                            // pass.
                            if (image.isLaidOut && !image.isLayoutRequested) {
                                if (isDataInitialized && trackAppearance(parentRect)) {
                                    brandBannerListener?.onAppearTracking(data)
                                }
                            } else {
                                image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        view: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        // The listener removes itself so that each image load adds
                                        // at most one layout callback, instead of stacking them
                                        // across loads.
                                        view.removeOnLayoutChangeListener(this)
                                        // Data is checked again because the layout pass can come
                                        // after the holder was rebound.
                                        if (isDataInitialized && trackAppearance(parentRect)) {
                                            brandBannerListener?.onAppearTracking(data)
                                        }
                                    }
                                })
                            }
                        }
                    }
                })
            }
        }

        override fun update(data: SearchSuggestionItem) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    inner class HistoryViewHolder(val binding: HistoryItemBinding) : ItemViewHolder(binding.root) {
        private val binder = HistoryBinder()

        init {
            binding.deleteButton.onClick {
                if (isDataInitialized) {
                    // Passes null when the item is not a HistoryItem or has no history.
                    iconClickListener?.onDeleteClick((data as? HistoryItem)?.history?.id)
                }
            }
        }

        override fun update(data: SearchSuggestionItem) {
            super.update(data)
            // Needs searchHistoryHelper to be assigned already.
            binder.bind(binding, data, searchHistoryHelper)
        }
    }

    /**
     * Implemented by the screen to handle icon taps; append receives the whole item, while delete
     * receives only the history id.
     */
    interface IconClickListener {
        fun onAppendClick(item: SearchSuggestionItem)
        fun onDeleteClick(historyId: Int?)
    }

    interface BrandBannerListener {
        /**
         * Fires on every image load for the bound banner, whereas onAppearTracking fires at most
         * once per layout position until setItems.
         */
        fun onBrandBannerLoad(item: SearchSuggestionItem)
        fun onAppearTracking(item: SearchSuggestionItem)
    }
}
