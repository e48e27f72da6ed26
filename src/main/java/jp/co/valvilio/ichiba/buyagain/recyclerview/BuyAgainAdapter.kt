/*
 * Shows buy-again items in a RecyclerView. onCreateViewHolder inflates a data-bound row for the
 * body view type and leaves other view types to the base adapter. onBindViewHolder passes the item
 * at each position to its row holder. Each holder hands its item to a BuyAgainListViewHelper for
 * display. It also wires two click handlers: one forwards the bound item to the adapter's click
 * listener, and the other fills and shows the shared popup menu. The popupMenu field has to be
 * assigned from outside, because while it is null, overflow taps show nothing.
 */
package jp.co.valvilio.ichiba.buyagain.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBuyAgainListBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class BuyAgainAdapter : SimpleAdapter<BuyAgainItem>() {
    /**
     * Shared Popup menu
     */
    var popupMenu: CommonPopupMenu? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of any other type, such as ones created by the base adapter, are not bound here.
        when (holder) {
            is ListItemViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than Body goes to the base adapter's own holder creation.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemBuyAgainListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_buy_again_list,
                    parent,
                    false
                )
                ListItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ListItemViewHolder(val binding: ItemBuyAgainListBinding) :
        BaseAdapter<BuyAgainItem>.BaseViewHolder<BuyAgainItem>(binding.root) {
        /**
         * The helper has no fields, so one instance serves every rebind of this holder.
         */
        val viewHelper = BuyAgainListViewHelper()

        init {
            binding.root.setOnClickListener {
                // Taps that arrive before any data is bound are ignored, so the listener never
                // receives a missing item.
                if (hasData().not()) {
                    return@setOnClickListener
                }
                getClickListener()?.onItemClick(data)
            }

            // The same no-data guard applies here, because the menu entries are built from the
            // bound item.
            binding.overflowMenu.setOnClickListener {
                if (hasData().not()) {
                    return@setOnClickListener
                }

                val item = data as BuyAgainItem
                // The menu entries are rebuilt on each tap from the item bound at that moment, so
                // a recycled row shows entries for its current item. If popupMenu is null, the
                // chain stops and show is not called. The tapped view anchors the menu. The shop
                // and item ids are converted to Long and stay null when absent. The item code is
                // resolved only from the item URL and the medium image URL.
                popupMenu?.run {
                    setMenuItems(
                        listOf(
                            MenuItemItemsInShop(item.shopName, null),
                            MenuItemRelatedItems,
                            MenuItemReviewItem(
                                item.itemName,
                                item.imageUrl80,
                                item.itemPrice,
                                item.postage,
                                null,
                                item.shopName,
                                null
                            ),
                            MenuItemBookmarkItemAdd(),
                            MenuItemPostToRoom("wi_ich_androidapp_itembookmark_roomshare"),
                            MenuItemShareItem(item.itemName, item.itemUrl)
                        )
                    )
                }?.show(
                    it,
                    item.shopId?.toLong(),
                    IchibaItemUtils.resolveItemCode(null, null, null, item.itemUrl, item.mediumImageUrl),
                    item.itemId?.toLong()
                )
            }
        }

        /**
         * The item is recorded through the base holder's bindData, and then the helper fills the
         * row's views.
         */
        fun bind(data: BuyAgainItem) {
            bindData(data)
            viewHelper.bind(binding, data)
        }
    }
}
