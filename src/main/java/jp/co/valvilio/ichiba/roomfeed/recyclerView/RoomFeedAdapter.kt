/*
 * Adapts a list of RoomFeedAdapterItem into a staggered grid of full-width header rows and item
 * cards. Each item's viewType picks its holder: Header builds HeaderViewHolder, Body builds
 * ItemViewHolder, and Footer falls back to the base adapter. Callers set imageWidth and
 * columnCount, and each setter redraws all rows because holders read these values while binding:
 * item thumbnails are sized from imageWidth and the header title is chosen by columnCount. Holders
 * remember the image URLs they last loaded so that rebinding the same row skips reloading. A tap
 * on an item card goes to the click listener, while a tap on its image opens a popup menu built
 * from that item.
 */
package jp.co.valvilio.ichiba.roomfeed.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedHeader
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedItems
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRoomFeedHeaderBinding
import jp.co.valvilio.android.databinding.ItemRoomFeedItemBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemViewInRoom
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class RoomFeedAdapter : SimpleAdapter<RoomFeedAdapterItem>() {

    /**
     * Optional; while it is null, tapping an item image shows no menu.
     */
    var popupMenu: CommonPopupMenu? = null

    /**
     * Target pixel width for item thumbnails, 0 until set; changing it rebinds every row so
     * thumbnails are requested at the new width.
     */
    var imageWidth: Int = 0
        set(width) {
            field = width
            notifyDataSetChanged()
        }

    /**
     * Read by the header to pick its title: 2 and 3 have their own texts, and any other value,
     * including the default 1, uses the 4-column text.
     */
    var columnCount: Int = 1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created as BaseRoomFeedViewHolder are bound here; any other holder is left
        // as it was created.
        if (holder is BaseRoomFeedViewHolder) {
            holder.bindData(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every ViewType without an else, so a new ViewType value needs its own
        // branch here.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Header -> HeaderViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_room_feed_header, parent, false)
            )
            BaseAdapter.ViewType.Body -> ItemViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_room_feed_item, parent, false)
            )
            BaseAdapter.ViewType.Footer -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Common type for this adapter's holders so onBindViewHolder can tell them apart from other
     * holders; bindData comes from BaseViewHolder.
     */
    open inner class BaseRoomFeedViewHolder(itemView: View) :
        BaseAdapter<RoomFeedAdapterItem>.BaseViewHolder<RoomFeedAdapterItem>(itemView)

    internal inner class HeaderViewHolder(val binding: ItemRoomFeedHeaderBinding) :
        BaseRoomFeedViewHolder(binding.root) {

        init {
            binding
                .headerLinkContainer
                .setOnClickListener { onLinkClick(it) }
        }

        /**
         * Last image URLs set on the header views; bindData compares against them so a rebind with
         * the same URL does not reload the image.
         */
        var titleImageUrl: String? = null
        var linkImageUrl: String? = null

        private fun onLinkClick(view: View) {
            // Ignores taps while the holder has no bound item, so the cast below is reached only
            // when data is present.
            if (!hasData()) {
                return
            }

            // A null or empty linkUrl makes the tap do nothing.
            val url = (data.data as RoomFeedHeader).linkUrl
            if (!url.isNullOrEmpty()) {
                WebViewHelper.openUrl(view.context, url)
            }
        }

        fun getTitleText(): String? {
            val header = data.data as RoomFeedHeader
            // For example, columnCount 3 gives titleText3Columns, while 1 or 5 both give
            // titleText4Columns.
            return when (columnCount) {
                2 -> header.titleText2Columns
                3 -> header.titleText3Columns
                else -> header.titleText4Columns
            }
        }

        override fun bindData(adapterItem: RoomFeedAdapterItem) {
            super.bindData(adapterItem)

            val layoutParams: StaggeredGridLayoutManager.LayoutParams =
                binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Makes the header span every column of the grid; the cast above requires a
            // StaggeredGridLayoutManager and throws with any other layout manager.
            layoutParams.isFullSpan = true
            binding.root.layoutParams = layoutParams

            val data = adapterItem.data as RoomFeedHeader
            data.titleImage?.let {
                // Only a non-empty URL that differs from the last one loaded starts a new image
                // load.
                if (it.isNotEmpty() && it != titleImageUrl) {
                    binding.headerImage.setImageUrl(it)
                    titleImageUrl = it
                }
            }

            // A null or empty title leaves the current text as it is instead of clearing it.
            getTitleText()?.let {
                if (it.isNotEmpty()) {
                    binding.headerMessage.text = it
                }
            }

            data.linkImage?.let {
                if (it.isNotEmpty() && it != linkImageUrl) {
                    binding.headerLinkImage.setImageUrl(it)
                    linkImageUrl = it
                }
            }

            data.linkText?.let {
                if (it.isNotEmpty()) {
                    binding.headerLinkText.text = it
                }
            }
        }
    }

    internal inner class ItemViewHolder(val binding: ItemRoomFeedItemBinding) :
        BaseRoomFeedViewHolder(binding.root) {

        init {
            // Tapping the image opens the item menu; tapping anywhere else on the card goes to the
            // click listener.
            binding.imageView.setOnClickListener { onMenuClick(it) }
            binding.root.setOnClickListener { onItemClick(it) }
        }

        var itemImageUrl: String? = null
        var userImageUrl: String? = null

        private fun onMenuClick(view: View) {
            if (!hasData()) {
                return
            }

            val data = data.data as RoomFeedItems
            // The menu items are rebuilt from the tapped item on every tap.
            val menu = popupMenu?.setMenuItems(
                listOf<MenuItem>(
                    MenuItemItemsInShop(data.shopCode, null),
                    MenuItemRelatedItems,
                    MenuItemReviewItem(
                        data.itemName,
                        data.ichibaItemImg,
                        data.itemPrice,
                        Postage.Unknown,
                        null,
                        data.shopName,
                        null
                    ),
                    MenuItemBookmarkItemAdd(data.itemPrice),
                    MenuItemViewInRoom(data.collectUrl),
                    MenuItemShareItem(data.itemName, data.itemUrl)
                )
            )

            // ids that cannot be parsed are passed as null
            menu?.show(
                view,
                try {
                    // A null shopId also yields null; for example "123" becomes 123L.
                    data.shopId?.toLong()
                } catch (e: Exception) {
                    null
                },
                data.shopCode,
                try {
                    data.itemId?.toLong()
                } catch (e: Exception) {
                    null
                }
            )
        }

        private fun onItemClick(view: View) {
            if (!hasData()) {
                return
            }

            // Passes the whole adapter item, not just its payload, to clickListener; nothing
            // happens when no listener is set.
            clickListener?.onItemClick(data)
        }

        override fun bindData(data: RoomFeedAdapterItem) {
            super.bindData(data)
            val item = data.data as RoomFeedItems
            val context = itemView.context
            // The URL may be null, and a null that differs from the cached value is still passed
            // to setImageUrl.
            val imageUrl = ImageUtils.getThumbnailUrlOrNull(
                context,
                item.roomItemImg,
                imageWidth,
                true
            )
            // Skipping an unchanged URL avoids reloading on rebinds, such as those that
            // notifyDataSetChanged triggers after imageWidth or columnCount changes.
            if (itemImageUrl != imageUrl) {
                binding.networkImage.setImageUrl(imageUrl)
                itemImageUrl = imageUrl
            }

            // The user badge uses a fixed size from resources, not imageWidth.
            val userImgUrl = ImageUtils.getThumbnailUrlOrNull(
                context,
                item.userImg,
                context.resources.getDimensionPixelSize(R.dimen.room_feed_item_view_user_image),
                true
            )
            if (userImageUrl != userImgUrl) {
                binding.badgeImage.setImageUrl(userImgUrl)
                userImageUrl = userImgUrl
            }

            // Text fields are set on every bind without any comparison, so a recycled holder
            // always shows the current row's text.
            binding.descriptionText.text = item.userName
            binding.priceText.text = item.userComment
            binding.titleText.text = item.cntLikes.toString()
        }
    }
}
