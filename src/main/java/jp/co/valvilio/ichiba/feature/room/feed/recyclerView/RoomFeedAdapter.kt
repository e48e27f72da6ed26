package jp.co.valvilio.ichiba.feature.room.feed.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemInRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.RoomFeedHeaderBinding
import unnamed.RoomFeedItemBinding

/**
 * The room feed's grid: the header (full width: its title for the column count and its link),
 * then the items (image, user, likes and comment; the menu button opens the item options).
 */
class RoomFeedAdapter : SimpleAdapter<RoomFeedAdapterItem>() {

    private var spanCount = 1
    private var itemWidth = 0
    private var itemOptions: PopupMenu? = null

    fun setSpanCount(count: Int) {
        spanCount = count
    }

    fun getSpanCount(): Int = spanCount

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    fun setItemOptions(popupMenu: PopupMenu?) {
        itemOptions = popupMenu
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        if (type != ViewType.Body.value) return type
        return if (this[position] is RoomFeedAdapterItem.Header) HEADER_ROW else ITEM_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_ROW -> HeaderHolder(RoomFeedHeaderBinding.inflate(inflater, parent, false))
            ITEM_ROW -> ItemHolder(RoomFeedItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoomFeedHolder) {
            holder.update(this[position])
        }
    }

    open inner class RoomFeedHolder(itemView: View) : BaseAdapter.BaseViewHolder<RoomFeedAdapterItem>(itemView) {
        init {
            itemView.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }

    inner class HeaderHolder(private val binding: RoomFeedHeaderBinding) : RoomFeedHolder(binding.root) {
        override fun update(data: RoomFeedAdapterItem?) {
            super.update(data)
            val header = (data as? RoomFeedAdapterItem.Header)?.data ?: return
            (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            binding.headerImage.setImageUrl(header.titleImage)
            binding.headerMessage.text = when (spanCount) {
                2 -> header.titleText2Columns
                3 -> header.titleText3Columns
                else -> header.titleText4Columns
            }
            binding.headerLinkImage.setImageUrl(header.linkImage)
            binding.headerLinkText.text = header.linkText
        }
    }

    inner class ItemHolder(private val binding: RoomFeedItemBinding) : RoomFeedHolder(binding.root) {
        init {
            binding.menuButton.onClick { view ->
                val item = (if (isDataInitialized()) data else null) as? RoomFeedAdapterItem.Item
                    ?: return@onClick
                val product = item.data
                itemOptions?.show(
                    view,
                    listOf<Class<out PopupMenuItem>>(
                        ViewItemsInShopPopupMenuItem::class.java,
                        ShareItemToRoomPopupMenuItem::class.java,
                        ViewItemInRoomPopupMenuItem::class.java,
                    ),
                    PopupMenu.Metadata(
                        commonMetadata = PopupMenuItem.Metadata(
                            shopId = product.shopId?.toLongOrNull(),
                            shopCode = product.shopCode,
                            itemId = product.itemId?.toLongOrNull(),
                        ),
                        shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                            scid = ShareItemToRoomPopupMenuItem.SCID_SHARE_FROM_ROOM_FEED,
                        ),
                        viewItemInRoomMetadata = ViewItemInRoomPopupMenuItem.Metadata(
                            roomItemUrl = product.collectUrl,
                        ),
                    ),
                )
            }
        }

        override fun update(data: RoomFeedAdapterItem?) {
            super.update(data)
            val product = (data as? RoomFeedAdapterItem.Item)?.data ?: return
            if (itemWidth > 0) {
                binding.itemImage.layoutParams = binding.itemImage.layoutParams.apply { width = itemWidth }
            }
            binding.itemImage.setImageUrl(product.roomItemImg)
            binding.userImage.setImageUrl(product.userImg)
            binding.userName.text = product.userName
            binding.likes.text = product.cntLikes?.toString()
            binding.comment.text = product.userComment
        }
    }

    private companion object {
        const val HEADER_ROW = 10
        const val ITEM_ROW = 11
    }
}
