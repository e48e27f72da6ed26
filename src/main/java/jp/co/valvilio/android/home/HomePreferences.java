/*
 * Reads and writes two values in the app-private "HomeSettings" SharedPreferences file: a latest
 * badge count and the version string recorded for the login request dialog. Each setter writes
 * synchronously.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Inject;

public class HomePreferences {

    private static final String PREFS_NAME = "HomeSettings";

    private Context context;
    private SharedPreferences preferences;

    @Inject
    public HomePreferences(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. The instance is obtained once and reused by
        // every getter and setter.
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getLatestBadgeCount() {
        // Returns 0 when nothing has been stored yet.
        return preferences.getInt("latest_badge_count", 0);
    }

    public void setLatestBadgeCount(int badgeCount) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("latest_badge_count", badgeCount);
        // commit writes synchronously before returning, so a later read sees the value, at the
        // cost of disk work on the calling thread.
        editor.commit();
    }

    @Nullable
    public String getLoginRequestDialogDoneVersion() {
        // Returns null until a version has been saved.
        return preferences.getString("login_request_dialog_done_ver", null);
    }

    public void setLoginRequestDialogDoneVersion(String version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("login_request_dialog_done_ver", version);
        // Storing null through putString removes the key, so the getter returns null again.
        editor.commit();
    }
}
