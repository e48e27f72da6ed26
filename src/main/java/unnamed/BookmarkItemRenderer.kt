package unnamed

import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview.BookmarkItemListSelectAdapterItem

/**
 * Draws one row of the bookmark-list chooser (BookmarkItemListSelectAdapter): the list's name,
 * highlighted when it is the active list, and while editing the check box of the lists that can
 * be edited (the default list, with no positive id, has none and is dimmed).
 */
internal class BookmarkItemRenderer {

    fun renderItem(
        binding: BookmarkListSelectItemBinding,
        data: BookmarkItemListSelectAdapterItem,
        isSelectionMode: Boolean,
        isActive: Boolean
    ) {
        val context = binding.root.context
        binding.bookmarkList.text = with(BookmarkListDefaults) { data.data.getListDisplayName(context) }
        renderSelection(binding, data, isSelectionMode, isActive)
    }

    fun renderSelection(
        binding: BookmarkListSelectItemBinding,
        data: BookmarkItemListSelectAdapterItem,
        isSelectionMode: Boolean,
        isActive: Boolean
    ) {
        val resources = binding.root.resources
        binding.bookmarkList.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (isActive) R.color.color_bookmark_item_list_selected else R.color.color_bookmark_item_list,
                null
            )
        )
        if (isSelectionMode) {
            binding.bookmarkList.alpha = if (data.isListIdPositive()) 1f else 0.5f
            binding.checkBox.visibility = if (data.isListIdPositive()) View.VISIBLE else View.INVISIBLE
            binding.checkBox.isChecked = isActive
        } else {
            binding.bookmarkList.alpha = 1f
            binding.checkBox.visibility = View.GONE
            binding.checkBox.isChecked = false
        }
    }
}
