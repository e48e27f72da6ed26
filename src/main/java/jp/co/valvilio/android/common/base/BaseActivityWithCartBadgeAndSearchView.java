package jp.co.valvilio.android.common.base;

import android.view.Menu;
import android.view.MenuItem;

import jp.co.valvilio.android.search.suggestion.SearchSuggestionActivity;

/**
 * The cart badge's activity with a search entry in its app bar: the entry opens the search
 * suggestions (SearchSuggestionActivity), as the legacy lists' search box did.
 */
@Deprecated
public abstract class BaseActivityWithCartBadgeAndSearchView extends BaseActivityWithCartBadge {

    /** The id of the app bar's search entry. */
    public static final int MENU_ITEM_SEARCH = 0x5ea4c;

    /** The RAT account id the suggestions screen reports the search under. */
    protected long getSearchRatAid() {
        return 1L;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem search = menu.add(Menu.NONE, MENU_ITEM_SEARCH, Menu.NONE, android.R.string.search_go);
        search.setIcon(android.R.drawable.ic_menu_search);
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_SEARCH) {
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the search suggestions. */
    public void openSearch() {
        startActivity(SearchSuggestionActivity.createIntent(this, getSearchRatAid()));
    }
}
