/*
 * Declares the hook that fills dependencies into a BookmarkItemListSelectActivity instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectActivity;

public interface BookmarkItemListSelectInjector {
    void inject(BookmarkItemListSelectActivity bookmarkItemListSelectActivity);
}
