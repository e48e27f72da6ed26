package jp.co.valvilio.android.common.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.search.SearchManager;

/**
 * Concrete class implements {@link StartupManager}. Reads and writes the stored shared preferences.
 */
@Singleton
public class StartupManagerImpl implements StartupManager {

    /**
     * Every key is kept in the private preferences file opened in the constructor. The referrer
     * and the cleared legacy keys all share that one file.
     */
    Context context;
    @Inject
    SearchManager searchManager;
    @Inject
    VersioningManager versioningManager;

    SharedPreferences prefs;

    /**
     * Constructor for injection only
     */
    @Inject
    StartupManagerImpl(Context context) {
        this.context = context;
        // This must run before clearLegacyPrefs, which edits this file.
        prefs = this.context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        // This runs on every construction. The two legacy keys are therefore gone before any
        // referrer read.
        clearLegacyPrefs();
    }

    /**
     * Removes the widget launch flag and the home type from shared preferences.
     */
    private void clearLegacyPrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("open_from_widget");
        editor.remove("HOME_TYPE");
        // commit() writes synchronously, so the removal is on disk before the constructor returns.
        editor.commit();
    }

    /**
     * Returns the app referrer.
     *
     * @return referrer
     */
    @Override
    public String getReferrer() {
        // Returns an empty string when no referrer was stored. It never returns null, because null
        // is never written.
        return prefs.getString("referrer", "");
    }

    /**
     * Sets the referrer. Will only store the referrer to persistence if it's not null.
     *
     * @param referrer referrer to store
     */
    @Override
    public void setReferrer(@Nullable String referrer) {
        // A null referrer leaves any stored value as it is rather than clearing it.
        if (referrer != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("referrer", referrer);
            editor.commit();
        }
    }

    @Override
    public String getUuid() {
        return prefs.getString("uuid", "");
    }

    @Override
    public void setUuid(String uuid) {
        prefs.edit().putString("uuid", uuid).commit();
    }
}
