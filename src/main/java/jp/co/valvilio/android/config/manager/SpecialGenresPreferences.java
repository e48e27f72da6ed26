/*
 * Stores the special genres as a serialized string, together with the time they were saved, in a
 * named preference store. Both entries are removed when onVersionChanged is called, so data cached
 * under an earlier app version is not read back.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;
import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;

public class SpecialGenresPreferences extends VersionAwarePreferences
{
    private static final Class<?> ownerClass =
            SpecialGenresPreferences.class;
    private static final String KEY_SPECIAL_GENRES = "special_genres";
    private static final String KEY_SPECIAL_GENRES_TIME = "special_genres_time";

    @Inject
    public SpecialGenresPreferences(Context context)
    {
        super(context, "SpecialGenresPreferences");
    }

    SpecialGenres readGenres()
    {
        String json = preferences.getString(KEY_SPECIAL_GENRES, null);
        return getValue(json, SpecialGenres.class);
    }

    long getGenresTime()
    {
        // Returns 0 when nothing has been saved or after clearing, which callers treat as the
        // oldest possible time, so the cache counts as stale.
        return preferences.getLong(KEY_SPECIAL_GENRES_TIME, 0);
    }

    void saveGenres(@Nullable SpecialGenres genres, long time)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_SPECIAL_GENRES, serializeValue(genres));
        editor.putLong(KEY_SPECIAL_GENRES_TIME, time);
        // commit writes synchronously and applies both keys in one edit, so data and timestamp are
        // stored together before saveGenres returns.
        editor.commit();
    }

    @Override
    public void onVersionChanged(String previousVersion, String currentVersion)
    {
        // Removes both keys rather than only the data, so a stale timestamp cannot make an empty
        // cache look fresh.
        clearGenres();
    }

    /**
     * Clear special genres.
     */
    protected void clearGenres()
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_SPECIAL_GENRES);
        editor.remove(KEY_SPECIAL_GENRES_TIME);
        editor.commit();
    }
}
