/*
 * Contract with one method that receives a move activity as its target.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveActivity;

public interface BookmarkItemListMoveInjector {
    void inject(BookmarkItemListMoveActivity target);
}
