package jp.co.valvilio.android.search;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import jp.co.valvilio.api.app.ichiba.model.Cookie;

/**
 * Keeps the user's choices (hybrid search and its dialog turned off, tutorials seen) in shared
 * preferences; the hybrid state of the running search and the ad cookie last only while the app
 * runs (SearchModule hands out one instance).
 */
public class SearchManagerImpl implements SearchManager {
    private static final String PREFERENCES = "search_manager";
    private static final String KEY_HYBRID_SEARCH_DISABLED = "hybrid_search_disabled";
    private static final String KEY_HYBRID_DIALOG_DISABLED = "hybrid_dialog_disabled";
    private static final String KEY_SEEN_TUTORIALS = "seen_tutorials";

    private final SharedPreferences preferences;
    private boolean hybridEnabled = true;
    private boolean hybridForcedOff;
    @Nullable
    private Cookie cookie;

    @Inject
    public SearchManagerImpl(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isActive() {
        return hybridEnabled && !hybridForcedOff;
    }

    @Override
    public void setHybridEnabled(boolean enabled) {
        hybridEnabled = enabled;
    }

    @Override
    public boolean isHybridForceOff() {
        return hybridForcedOff;
    }

    @Override
    public void setHybridForcedOff(boolean forcedOff) {
        hybridForcedOff = forcedOff;
    }

    @Override
    public boolean isHybridSearchDisabled() {
        return preferences.getBoolean(KEY_HYBRID_SEARCH_DISABLED, false);
    }

    @Override
    public void setHybridSearchDisabled(boolean disabled) {
        preferences.edit().putBoolean(KEY_HYBRID_SEARCH_DISABLED, disabled).apply();
    }

    @Override
    public boolean isHybridDialogDisabled() {
        return preferences.getBoolean(KEY_HYBRID_DIALOG_DISABLED, false);
    }

    @Override
    public void setHybridDialogDisabled(boolean disabled) {
        preferences.edit().putBoolean(KEY_HYBRID_DIALOG_DISABLED, disabled).apply();
    }

    @Nullable
    @Override
    public Cookie getCookie() {
        return cookie;
    }

    @Override
    public void setCookie(@Nullable Cookie cookie) {
        this.cookie = cookie;
    }

    @NonNull
    @Override
    public String getSeenTutorials() {
        return preferences.getString(KEY_SEEN_TUTORIALS, "");
    }

    @Override
    public void setSeenTutorials(@NonNull String seenTutorials) {
        preferences.edit().putString(KEY_SEEN_TUTORIALS, seenTutorials).apply();
    }
}
