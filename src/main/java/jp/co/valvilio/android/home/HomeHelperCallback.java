package jp.co.valvilio.android.home;

import android.content.Intent;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

/**
 * Interface for users of the HomeHelper to implement.
 */
public interface HomeHelperCallback {

    /**
     * Allows a helper to start an activity for a result.
     *
     * @param intent      the intent to start
     * @param requestCode the request code
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * @param url the given URL
     */
    void openUrl(String url);

    /**
     * Select a tab.
     */
    void selectTab(HomeTabType tabType, boolean open);

    /**
     * No arguments are passed, so the receiver cannot tell which section asked for the refresh.
     */
    void onRefresh();

    /**
     * @param genre User selected genre
     */
    void onGenreSelected(IchibaGenreItem genre);
}
