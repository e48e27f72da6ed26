/*
 * Builds a default bookmark list and picks the name shown for any list.
 */
package unnamed

import jp.co.valvilio.android.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData

object BookmarkListDefaults {

    fun createDefaultListData() = BookmarkItemListData(DEFAULT_LIST_ID)

    /**
     * A list whose ID is -1 shows the localized all-items string, and any other list shows its own
     * listName.
     */
    fun BookmarkItemListData.getListDisplayName(context: Context) =
        if (listId == DEFAULT_LIST_ID) { context.getString(R.string.bookmark_item_list_name_all_item) } else { listName }

    private const val DEFAULT_LIST_ID = -1
}
