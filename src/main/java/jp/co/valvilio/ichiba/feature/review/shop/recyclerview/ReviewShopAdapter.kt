/*
 * Shows review entries in a list and remembers which entries the user has selected or dismissed.
 * For body rows, onCreateViewHolder inflates a ReviewItemViewHolder, and onBindViewHolder looks up
 * the item by position and calls update. Each holder hands drawing to its own
 * ReviewShopItemBinder, passing the two flags and both listeners. The selected and dismissed sets
 * belong to the adapter, so every holder shares them and they outlive view recycling.
 */
package jp.co.valvilio.ichiba.feature.review.shop.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.ReviewItemBinding

internal class ReviewShopAdapter() : SimpleAdapter<ReviewShopAdapterItem>() {

    inner class ReviewItemViewHolder(private val binding: ReviewItemBinding)
        : BaseAdapter.BaseViewHolder<ReviewShopAdapterItem>(binding.root) {

        private val itemBinder = ReviewShopItemBinder()

        init {
            // Each callback does nothing until an item is bound, then adds the current item to its
            // set. The flag is only drawn on the next update, because contains() is checked at
            // render time.
            itemBinder.setup(binding,
                    { if (isDataInitialized()) selectedItems.add(data) },
                    { if (isDataInitialized()) dismissedItems.add(data) }
            )
        }

        override fun update(data: ReviewShopAdapterItem?) {
            super.update(data)
            itemBinder.render(binding,
                    data,
                    selectedItems.contains(data),
                    dismissedItems.contains(data),
                    mediaListener,
                    shopListener)
        }
    }

    interface MediaListener {
        fun onMediaClick(item: ReviewImage)
    }

    interface ShopListener {
        fun onShopInquiryClick(item: ReviewShopAdapterItem)
    }

    var mediaListener: MediaListener? = null
    var shopListener: ShopListener? = null

    /**
     * Membership depends on the item's equals and hashCode, so any equal item shown at another
     * position also counts as selected.
     */
    private val selectedItems = HashSet<ReviewShopAdapterItem>()
    private val dismissedItems = HashSet<ReviewShopAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ReviewItemBinding.inflate(inflater,
                        parent, false)
                ReviewItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewItemViewHolder -> {
                val item = get(position)
                holder.update(item)
            }
        }
    }

}
