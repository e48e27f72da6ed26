package jp.co.valvilio.android.bookmark;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Stores the bookmark request tag. The tag handed out is combined with the
 * logged-in user's id.
 */
@Singleton
public class BookmarkSharedPreference {

    private static final Class<BookmarkSharedPreference> selfClass = BookmarkSharedPreference.class;

    private SharedPreferences preferences;

    @Inject
    LoginService loginService;

    @Inject
    public BookmarkSharedPreference(Context context) {
        preferences = context.getSharedPreferences("bookmarkSharedPreferences",
                Context.MODE_PRIVATE);
    }

    /**
     * Called before every add or remove. The list request uses this tag as its cache key, so the
     * next list misses the old cached page. commit() writes synchronously.
     */
    public void saveRequestTag() {
        long newTag = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("bookmarkRequestTag", newTag);
        editor.commit();
    }

    // Use this method only for the bookmark list, when the user's session is set but
    // the default tag value is still set.
    // It prevents this tag to be updated when it was already set properly
    // by saveRequestTag method on network transmission
    public void saveRequestTagIfUnset() {
        // The user id suffix is the same on both sides, so this is true only while no timestamp
        // has been stored (value -1).
        if (getDefaultRequestTag().equals(getRequestTag())) {
            long newTag = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("bookmarkRequestTag", newTag);
            editor.commit();
        }
    }

    public String getRequestTag() {
        return String.valueOf(preferences.getLong(
                "bookmarkRequestTag",
                -1L)) + loginService.getUserId();
    }

    private String getDefaultRequestTag() {
        return "-1" + loginService.getUserId();
    }
}
