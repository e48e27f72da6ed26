/*
 * Shows search history, suggestion and product rows in a RecyclerView. Each SearchItem subtype
 * maps to an integer view type and a holder with its own binding and binder. Row taps go to the
 * base itemClickListener, delete and append buttons go to historyListener, and product image loads
 * and first impressions go to itemListener. Impressions are deduplicated by adapter position in
 * one set that all holders share, and setItems clears that set. searchHistoryHelper is lateinit
 * and must be assigned before any history row is bound.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class SearchHistoryAdapter : SimpleAdapter<SearchItem>() {

    /**
     * Clearing after the new list is set lets every position report an impression again for the
     * new contents.
     */
    override fun setItems(items: List<SearchItem>) {
        super.setItems(items)
        impressionIds.clear()
    }

    /**
     * Holds the adapter positions already reported as impressed. ItemHolder is an inner class, so
     * every holder reads and writes this one set.
     */
    private val impressionIds = mutableSetOf<Int>()

    var historyListener: HistoryListener? = null
    var itemListener: ItemListener? = null
    lateinit var searchHistoryHelper: SearchHistoryHelper

    /**
     * Integer view-type codes. fromValue turns any unmapped code into UnknownType. Header and
     * footer codes are not handled in onCreateViewHolder, so they fall through to the superclass.
     */
    sealed class ItemType(val value: Int) {
        public object UnknownType : ItemType(-1)
        public object HeaderType : ItemType(0)
        public object FooterType : ItemType(1)
        public object HistoryType : ItemType(2)
        public object PlainType : ItemType(3)
        public object ProductType : ItemType(4)
        public object AppendType : ItemType(5)
        public object SuggestionType : ItemType(6)

        companion object {
            fun fromValue(value: Int): ItemType {
                return when (value) {
                    HeaderType.value -> HeaderType
                    FooterType.value -> FooterType
                    HistoryType.value -> HistoryType
                    PlainType.value -> PlainType
                    ProductType.value -> ProductType
                    AppendType.value -> AppendType
                    SuggestionType.value -> SuggestionType
                    else -> UnknownType
                }
            }
        }
    }

    /**
     * The when has no else branch, so a new SearchItem subtype will not compile until it is given
     * a view type here.
     */
    private fun SearchItem.toType(): ItemType {
        return when (this) {
            is SearchItem.HistoryItem -> ItemType.HistoryType
            is SearchItem.DeleteAllItem -> ItemType.PlainType
            is SearchItem.LinkItem -> ItemType.ProductType
            is SearchItem.GenreItem -> ItemType.AppendType
            is SearchItem.KeywordItem -> ItemType.SuggestionType
        }
    }

    /**
     * Header is checked before footer. For example, with both present and itemCount 5, position 0
     * gives 0, position 4 gives 1, and positions 1 to 3 take the row's own type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ItemType.HeaderType
            position == (itemCount - 1) && hasFooter() -> ItemType.FooterType
            else -> this[position].toType()
        }.value
    }

    /**
     * Only ItemHolder subclasses receive data here. Holders created by the superclass for header,
     * footer or unknown types are not updated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemHolder)?.update(this[position])
    }

    /**
     * viewType is decoded back into ItemType, and each row type is paired with its binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemType.fromValue(viewType)) {
            ItemType.HistoryType -> {
                DeleteHolder(DeleteBinding.inflate(inflater, parent, false))
            }
            ItemType.PlainType -> {
                PlainHolder(DeleteAllSearchHistoryBinding.inflate(inflater, parent, false))
            }
            ItemType.ProductType -> {
                // The parent's on-screen rectangle is captured once, when the holder is created.
                // Later impression checks compare against this snapshot, not the parent's position
                // when the image loads.
                val imageRect = Rect()
                parent.getGlobalVisibleRect(imageRect)
                ProductHolder(
                    imageRect,
                    ProductBinding.inflate(inflater, parent, false),
                )
            }
            ItemType.AppendType -> {
                AppendHolder(SearchSuggestionGenreBinding.inflate(inflater, parent, false))
            }
            ItemType.SuggestionType -> {
                SuggestionHolder(SearchSuggestionKeywordBinding.inflate(inflater, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Every holder forwards a row tap to itemClickListener, but only after data has been bound. An
     * unbound tap is ignored.
     */
    open inner class ItemHolder(view: View) : BaseAdapter.BaseViewHolder<SearchItem>(view) {
        init {
            view.onClick {
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        /**
         * Returns true only the first time a given adapter position is seen overlapping parentRect.
         * Later calls for that position return false until setItems clears the set.
         */
        fun trackImpression(parentRect: Rect): Boolean {
            val id = adapterPosition
            if (impressionIds.contains(id)) {
                return false
            }
            val rect = Rect()
            // Both rectangles come from getGlobalVisibleRect, so the intersection is computed in
            // the same screen coordinates.
            itemView.getGlobalVisibleRect(rect)
            if (Rect.intersects(parentRect, rect)) {
                // add returns false if the position is already present, which gives a second guard
                // against reporting twice.
                if (impressionIds.add(id)) {
                    return true
                }
            }
            return false
        }
    }

    inner class PlainHolder(val binding: DeleteAllSearchHistoryBinding) : ItemHolder(binding.root)

    /**
     * History row. Its delete button reports the history id, or null when the bound item is not a
     * HistoryItem.
     */
    inner class DeleteHolder(val binding: DeleteBinding) : ItemHolder(binding.root) {
        private val deleteBinder = SearchHistoryBinder()

        init {
            binding.deleteButton.onClick {
                if (!isDataInitialized()) return@onClick
                historyListener?.onHistoryDeleted(
                    (data as? SearchItem.HistoryItem)?.history?.id
                )
            }
        }

        override fun update(data: SearchItem?) {
            super.update(data)
            // super.update runs first. The binder then fills the views and reads
            // searchHistoryHelper, which throws if it was never assigned.
            deleteBinder.bindSearchHistory(binding, data, searchHistoryHelper)
        }
    }

    inner class ProductHolder(
        private val parentRect: Rect,
        val binding: ProductBinding
    ) : ItemHolder(binding.root) {
        /**
         * Binds product rows.
         */
        private val impressionTracker = ImageBannerBinder()

        init {
            val imageView = binding.imageView
            // Runs on every image load, not only the first. Each load repeats the onItemClicked
            // call and the impression check, and trackImpression keeps the impression to one per
            // position.
            imageView.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                    if (!isDataInitialized()) return
                    // Not a tap: the listener's onItemClicked reports the brand image's load.
                    itemListener?.onItemClicked(data)
                    // If the image view is already laid out with no pending layout, its visible
                    // rect is current and can be checked at once. Otherwise the check waits for
                    // the next layout pass.
                    if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                        if (isDataInitialized()) {
                            if (trackImpression(parentRect)) {
                                itemListener?.onItemImpressed(data)
                            }
                        }
                    } else {
                        imageView.addOnLayoutChangeListener(
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // The listener removes itself on its first call, so each
                                    // pending load checks only once. Listeners left by earlier
                                    // loads are still deduplicated by trackImpression.
                                    v.removeOnLayoutChangeListener(this)
                                    if (isDataInitialized()) {
                                        if (trackImpression(parentRect)) {
                                            itemListener?.onItemImpressed(data)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            })
        }

        override fun update(data: SearchItem?) {
            super.update(data)
            impressionTracker.bind(binding, data)
        }
    }

    /**
     * Genre suggestion row. Its append button passes the bound item to
     * historyListener.onItemAppended.
     */
    inner class AppendHolder(val binding: SearchSuggestionGenreBinding) : ItemHolder(binding.root) {
        private val appendBinder = SearchGenreHighlightBinder()

        init {
            val appendButton = binding.appendButton
            appendButton.onClick {
                if (!isDataInitialized()) return@onClick
                historyListener?.onItemAppended(data)
            }
        }

        override fun update(data: SearchItem?) {
            super.update(data)
            appendBinder.bindHighlight(binding, data)
        }
    }

    /**
     * Keyword suggestion row. It uses the same appendButton behaviour as the genre row but a
     * different highlight binder.
     */
    inner class SuggestionHolder(val binding: SearchSuggestionKeywordBinding) : ItemHolder(binding.root) {
        private val suggestionBinder = SearchHighlightBinder()

        init {
            val appendButton = binding.appendButton
            appendButton.onClick {
                if (!isDataInitialized()) return@onClick
                historyListener?.onItemAppended(data)
            }
        }

        override fun update(data: SearchItem?) {
            super.update(data)
            suggestionBinder.bindHighlight(binding, data)
        }
    }

    /**
     * Row-button callbacks. onHistoryDeleted may receive null when the item, its history or its id
     * is missing.
     */
    interface HistoryListener {
        fun onHistoryDeleted(historyId: Int?)
        fun onItemAppended(item: SearchItem)
    }

    /**
     * onItemClicked is also called on product image loads. onItemImpressed fires at most once per
     * position until setItems is called again.
     */
    interface ItemListener {
        fun onItemClicked(item: SearchItem)

        fun onItemImpressed(item: SearchItem)
    }
}
