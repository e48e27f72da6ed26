/*
 * Adapter for search suggestion rows. getItemViewType turns each SuggestionItem subtype, or a
 * header or footer slot, into an integer code. onCreateViewHolder maps that code back through
 * ViewType.fromValue to a binding-backed holder, and onBindViewHolder hands the item to any holder
 * derived from BaseItemViewHolder. A row click goes to the inherited item click listener, and an
 * append button goes to keywordListener. Brand banner holders report image loads and a one-time
 * appearance through brandBannerListener, using the shared impressedIds set, which setItems clears
 * for each new list.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion.recyclerview

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.AppendAltItemBinder
import unnamed.AppendBrandItemBinder
import unnamed.AppendItemBinder
import unnamed.BrandBannerBinder
import unnamed.ItemSuggestionAppendAltBinding
import unnamed.ItemSuggestionAppendBinding
import unnamed.ItemSuggestionAppendBrandBinding
import unnamed.ItemSuggestionBrandBannerBinding
import unnamed.ItemSuggestionPlainBinding
import unnamed.ItemSuggestionSecondBinding
import unnamed.SuggestionItem

@IgnoreTestReportGenerated
class SearchSuggestionAdapter : SimpleAdapter<SuggestionItem>() {

    /**
     * Each object carries the integer RecyclerView stores as the view type, and fromValue reverses
     * it. Codes 0 and 1, like UnknownViewType, have no branch in onCreateViewHolder and fall
     * through to the superclass.
     */
    sealed class ViewType(val value: Int) {
        object HeaderViewType : ViewType(0)
        object FooterViewType : ViewType(1)
        object ViewTypeTwo : ViewType(2)
        object ViewTypeThree : ViewType(3)
        object ViewTypeFour : ViewType(4)
        object ViewTypeFive : ViewType(5)
        object ViewTypeSix : ViewType(6)
        object ViewTypeSeven : ViewType(7)
        object UnknownViewType : ViewType(-1)

        companion object {
            /**
             * Any code without a matching object, for example 42, yields UnknownViewType instead
             * of throwing.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                HeaderViewType.value -> HeaderViewType
                FooterViewType.value -> FooterViewType
                ViewTypeTwo.value -> ViewTypeTwo
                ViewTypeThree.value -> ViewTypeThree
                ViewTypeFour.value -> ViewTypeFour
                ViewTypeFive.value -> ViewTypeFive
                ViewTypeSix.value -> ViewTypeSix
                ViewTypeSeven.value -> ViewTypeSeven
                else -> UnknownViewType
            }
        }
    }

    /**
     * Set by the owner. While it is null, append button clicks are dropped.
     */
    var keywordListener: KeywordListener? = null

    /**
     * Set by the owner. While it is null, banner loads and appearances are not reported.
     */
    var brandBannerListener: BrandBannerListener? = null

    // Keep track of impression in order to avoid duplicate tracking
    private val impressedIds = LinkedHashSet<Int>()

    /**
     * Impression keys are adapter positions, so keys left over from the old list would block
     * tracking of new rows at the same positions.
     */
    override fun setItems(items: List<SuggestionItem>) {
        super.setItems(items)
        // Reset impression ids since we're getting a whole new set of items
        impressedIds.clear()
    }

    /**
     * The header check runs before any item lookup. For example, position 0 with a header returns
     * 0 without calling get. The order of codes does not follow holder order: a HistoryItem yields
     * 2, which becomes an AppendBrandViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return ViewType.HeaderViewType.value
        }
        if (position == itemCount - 1 && hasFooter()) {
            return ViewType.FooterViewType.value
        }

        // The when has no else branch, so it compiles only because these six cases cover every
        // SuggestionItem. A new subtype needs a case here and a holder branch in
        // onCreateViewHolder, or it falls through to the superclass.
        return when (get(position)) {
            is SuggestionItem.HistoryItem -> ViewType.ViewTypeTwo
            is SuggestionItem.FooterItem -> ViewType.ViewTypeThree
            is SuggestionItem.EmptyItem -> ViewType.ViewTypeFour
            is SuggestionItem.LinkItem -> ViewType.ViewTypeFive
            is SuggestionItem.GenreItem -> ViewType.ViewTypeSix
            is SuggestionItem.KeywordItem -> ViewType.ViewTypeSeven
        }.value
    }

    /**
     * Holders built by the superclass, such as header, footer or unknown types, are not bound
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseItemViewHolder) {
            holder.update(get(position))
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.ViewTypeFour -> PlainItemViewHolder(ItemSuggestionPlainBinding.inflate(inflater, parent, false))
            ViewType.ViewTypeThree -> SecondItemViewHolder(ItemSuggestionSecondBinding.inflate(inflater, parent, false))
            ViewType.ViewTypeSix -> AppendItemViewHolder(ItemSuggestionAppendBinding.inflate(inflater, parent, false))
            ViewType.ViewTypeSeven -> AppendAltViewHolder(ItemSuggestionAppendAltBinding.inflate(inflater, parent, false))
            // The parent's on-screen bounds are captured once, at creation. Every later impression
            // check for this holder uses that same rectangle.
            ViewType.ViewTypeFive -> BrandBannerViewHolder(
                Rect().apply { parent.getGlobalVisibleRect(this) },
                ItemSuggestionBrandBannerBinding.inflate(inflater, parent, false)
            )
            ViewType.ViewTypeTwo -> AppendBrandViewHolder(ItemSuggestionAppendBrandBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Implemented by the owner to receive the row's item when its append button is tapped.
     */
    interface KeywordListener {
        fun onAppendClick(item: SuggestionItem)
    }

    /**
     * Banner callbacks: one per image load, and one for the first time the banner appears inside
     * the parent bounds.
     */
    interface BrandBannerListener {
        fun onBrandBannerLoad(item: SuggestionItem)
        fun onAppearTracking(item: SuggestionItem)
    }

    /**
     * Base for every holder created here, so all rows share the click handling and impression
     * logic.
     */
    open inner class BaseItemViewHolder(itemType: View) : BaseAdapter.BaseViewHolder<SuggestionItem>(itemType) {
        init {
            // The click is ignored until update has set data, so a tap on a freshly created holder
            // cannot read unset data.
            itemView.onClick {
                if (isDataInitialized) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        // True only the first time this item becomes visible inside the parent bounds
        fun markImpressed(parentRect: Rect): Boolean {
            // Impressions are keyed by the adapter position, so each row of the current items
            // counts as its own impression.
            val key = adapterPosition
            // A position already counted returns false at once, without measuring the view.
            if (impressedIds.contains(key)) {
                return false
            }

            // Fills itemRect with the row's visible on-screen bounds.
            val itemRect = Rect()
            itemView.getGlobalVisibleRect(itemRect)
            // Because && short-circuits, the key is added only when the row overlaps the parent. A
            // row that is off-screen now stays eligible for a later check. The add result is also
            // false for a key that is already present.
            return Rect.intersects(parentRect, itemRect) && impressedIds.add(key)
        }
    }

    /**
     * Uses only the base row click and binds no views of its own.
     */
    inner class PlainItemViewHolder(private val binding: ItemSuggestionPlainBinding) : BaseItemViewHolder(binding.root)

    /**
     * Shown for GenreItem. The append button fires keywordListener separately from the row click.
     */
    inner class AppendItemViewHolder(private val binding: ItemSuggestionAppendBinding) : BaseItemViewHolder(binding.root) {

        private val helper = AppendItemBinder()

        init {
            binding.appendButton.onClick {
                if (isDataInitialized) {
                    keywordListener?.onAppendClick(data)
                }
            }
        }

        /**
         * super.update runs first so data is set before the helper reads it.
         */
        override fun update(data: SuggestionItem) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    /**
     * Shown for KeywordItem, with the same append wiring as the genre row but its own layout and
     * binder.
     */
    inner class AppendAltViewHolder(private val binding: ItemSuggestionAppendAltBinding) : BaseItemViewHolder(binding.root) {

        private val helper = AppendAltItemBinder()

        init {
            binding.appendButton.onClick {
                if (isDataInitialized) {
                    keywordListener?.onAppendClick(data)
                }
            }
        }

        override fun update(data: SuggestionItem) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    /**
     * Shown for HistoryItem. Its append button also reports to keywordListener.
     */
    inner class AppendBrandViewHolder(private val binding: ItemSuggestionAppendBrandBinding) : BaseItemViewHolder(binding.root) {

        private val helper = AppendBrandItemBinder()

        init {
            binding.appendButton.onClick {
                if (isDataInitialized) {
                    keywordListener?.onAppendClick(data)
                }
            }
        }

        override fun update(data: SuggestionItem) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    /**
     * Shown for LinkItem. It reports each banner image load and checks once for a visible
     * impression.
     */
    inner class BrandBannerViewHolder(
        private val parentRect: Rect, private val binding: ItemSuggestionBrandBannerBinding
    ) : BaseItemViewHolder(binding.root) {
        private val bannerTracker = BrandBannerBinder()

        init {
            with(binding.bannerImageView) {
                // The listener is set once for the holder's lifetime, so each load reports
                // whatever item is bound at that moment.
                setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                        // Skips loads that finish before any item has been bound.
                        if (!isDataInitialized) return
                        brandBannerListener?.onBrandBannerLoad(data)

                        // Geometry is valid only when the view is laid out and no new layout is
                        // pending. Otherwise the check waits for the next layout pass.
                        if (ViewCompat.isLaidOut(this@with) && !isLayoutRequested) {
                            val parentRect = parentRect
                            if (isDataInitialized && markImpressed(parentRect)) {
                                brandBannerListener?.onAppearTracking(data)
                            }
                        } else {
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                    // The listener removes itself first, so it runs only for the
                                    // next layout after this load.
                                    view.removeOnLayoutChangeListener(this)
                                    if (isDataInitialized) {
                                        val parentRect = parentRect
                                        if (markImpressed(parentRect)) {
                                            brandBannerListener?.onAppearTracking(data)
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }

        /**
         * Binds the banner views after super.update stores the item.
         */
        override fun update(data: SuggestionItem) {
            super.update(data)
            bannerTracker.bind(binding, data)
        }
    }

    /**
     * Shown for FooterItem. It binds nothing beyond the base row click.
     */
    inner class SecondItemViewHolder(private val binding: ItemSuggestionSecondBinding) : BaseItemViewHolder(binding.root)
}
