/*
 * Stores the login flag and the user id under two keys in a private SharedPreferences file, and
 * reads them back. When a key is missing, the reads return false and null. The writes use commit,
 * so each value has been written before the setter returns.
 */
package jp.co.valvilio.sdtd.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
final class LoginStateServicePrefs implements LoginStateService {
    /**
     * If the file name or the key names change, values saved under the old names are no longer
     * found, and the app reads as logged out with no user.
     */
    static final String PREFS_FILE = "jp.co.valvilio.sdtd.user.login_state";
    static final String PROPERTY_LOGGEDIN = "loggedIn";
    static final String PROPERTY_USERID = "userId";

    private final SharedPreferences prefs;

    public LoginStateServicePrefs(final Context context) {
        this.prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /** @see LoginStateService#getUserId() */
    @Override
    @Nullable
    public String getUserId() {
        return prefs.getString(PROPERTY_USERID, null);
    }

    /** @see LoginStateService#isLoggedIn() */
    @Override
    public boolean isLoggedIn() {
        // A missing key reads as false, so a fresh install counts as logged out.
        return prefs.getBoolean(PROPERTY_LOGGEDIN, false);
    }

    /** @see LoginStateService#setLoggedIn(boolean) */
    @Override
    @SuppressLint("CommitPrefEdits")
    public void setLoggedIn(final boolean loggedIn) {
        // Written synchronously
        prefs.edit().putBoolean(PROPERTY_LOGGEDIN, loggedIn).commit();
    }

    /** @see LoginStateService#setUserId(String) */
    @Override
    @SuppressLint("CommitPrefEdits")
    public void setUserId(final String userId) {
        // Written synchronously
        prefs.edit().putString(PROPERTY_USERID, userId).commit();
    }
}
