/*
 * Single-method callback through which an implementer receives a BookmarkItemListSelectFragment
 * instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectFragment;

public interface BookmarkItemListSelectCallback {
    void onBookmarkItemListSelectFragment(BookmarkItemListSelectFragment fragment);
}
