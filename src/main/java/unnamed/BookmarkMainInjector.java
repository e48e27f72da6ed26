/*
 * Contract with one method that receives a main fragment as its target.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkMainFragment;

public interface BookmarkMainInjector {
    void inject(BookmarkMainFragment target);
}
