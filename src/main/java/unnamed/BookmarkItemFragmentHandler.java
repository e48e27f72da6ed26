/*
 * Callback contract that receives one BookmarkItemFragment to act on.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.BookmarkItemFragment;

public interface BookmarkItemFragmentHandler {
    void handleFragment(BookmarkItemFragment bookmarkItemFragment);
}
