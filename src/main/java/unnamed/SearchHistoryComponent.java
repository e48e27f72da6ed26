/*
 * Declares one method that takes a SearchHistoryFragment to inject.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryFragment;

public interface SearchHistoryComponent {

    void inject(SearchHistoryFragment fragment);
}
