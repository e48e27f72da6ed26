package jp.co.valvilio.android.browsinghistory;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Browsing History shared preferences used for keeping the last request time
 */
public class BrowsingHistorySharedPreferences {
    private static final String BROWSING_HISTORY_SHARED_PREFS = "browsingHistorySharedPrefs";
    private static final String BROWSING_HISTORY_REQUEST_TAG = "browsingHistoryRequestTag";

    @Inject
    LoginService loginService;

    private SharedPreferences sharedPrefs;

    @Inject
    public BrowsingHistorySharedPreferences(Context context) {
        this.sharedPrefs = context.getSharedPreferences(BROWSING_HISTORY_SHARED_PREFS,
                Context.MODE_PRIVATE);
    }

    public void saveRequestTime() {
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong(BROWSING_HISTORY_REQUEST_TAG, currentTime);
        // commit() writes synchronously and blocks until the value is stored.
        editor.commit();
    }

    /**
     * Update the request tag only for the default one
     */
    public void refreshRequestTime() {
        // Both tags end in the same user id, so this is true only when no time is stored yet (-1).
        // A time already saved is never overwritten here.
        if (getDefaultRequestTag().equals(getRequestTag())) {
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putLong(BROWSING_HISTORY_REQUEST_TAG, currentTime);
            editor.commit();
        }
    }

    /**
     * Returns request tag from shared prefs. The tag is concatenated with the user id.
     *
     * @return tag string
     */
    public String getRequestTag() {
        // -1 when no time has been saved.
        long requestTag = sharedPrefs.getLong(BROWSING_HISTORY_REQUEST_TAG, -1);
        // A time of 1000 and user id "u1" give "1000u1". loginService is set by field injection,
        // so this fails if called before injection completes.
        return String.valueOf(requestTag) + loginService.getUserId();
    }

    /**
     * Returns the request tag used while no request time is saved. The tag is concatenated
     * with the user id.
     *
     * @return default tag string
     */
    private String getDefaultRequestTag() {
        long requestTag = -1;
        return String.valueOf(requestTag) + loginService.getUserId();
    }
}
