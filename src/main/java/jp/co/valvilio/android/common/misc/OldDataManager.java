/*
 * Clears data stored by older builds of the app when the stored version is below a fixed threshold
 * version. The previous version comes from the versioning manager and is compared as a parsed
 * integer code. If it is older, the method deletes the cached ranking-genre directory and a
 * ranking data file, then removes a fixed set of preference keys in one editor commit.
 */
package jp.co.valvilio.android.common.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.io.File;

import jp.co.valvilio.android.common.versioning.VersioningManager;

/**
 * OldDataManager is a class that manages deletion of old data from filesystem etc on upgrade
 */
public class OldDataManager {

    //Cache will be cleared when upgrading from a version below 3.7.2
    private static final int cacheClearVersion = VersioningManager.parseVersionCode("3.7.2");

    public static void clearOutdatedData(@NonNull final Context context, @NonNull final VersioningManager versioningManager) {

        String prevVersNo = versioningManager.getStoredVersion();
        // With no stored version nothing is compared and nothing is cleared.
        if (prevVersNo != null) {
            int previousVersion = VersioningManager.parseVersionCode(prevVersNo);
            // Only a strictly lower code triggers clearing; a stored code equal to the threshold
            // is left alone.
            if (previousVersion < cacheClearVersion) {
                // clear cached files
                String genreCachePath = context.getCacheDir() + "/ranking_genre_cache/";
                File toClearRankingGenreListFile = new File(genreCachePath);
                // listFiles returns null when the path is missing or not a directory, so that case
                // skips the deletion loop.
                final File[] files = toClearRankingGenreListFile.listFiles();
                //Remove cached genre data on upgrade
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                    // Deleted after its contents, because File.delete only removes an empty
                    // directory.
                    toClearRankingGenreListFile.delete();
                }

                // This file sits in the parent of the cache directory, not inside the cache
                // itself.
                File toClearRankingListFile = new File(context.getCacheDir().getParent() + "/home_ranking.data");
                if (toClearRankingListFile.exists()) {
                    toClearRankingListFile.delete();
                }

                //Clear SharedPreferences
                final String RMS_PREFS_FILE = "RakutenPrefsFile";
                SharedPreferences preferences = context.getSharedPreferences(RMS_PREFS_FILE, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("APP_GENRE_CACHE_ALL_CLEAR_DATE");
                editor.remove("SELECTED_RANKING_GENRE_ID");
                editor.remove("SELECTED_RANKING_GENRE_NAME");
                editor.remove("selectedTabMenu");
                editor.remove("selectedViewMode");
                editor.remove("selectedSxPosition");
                editor.remove("selectedAgePosition");

                //Clear genre tree data
                for (int i = 1; i < 20; i++) {
                    // The loop covers levels 1 through 19, removing an id key and a name key for
                    // each.
                    String genreLayerId = "genreLayerIdLevel" + i;
                    editor.remove(genreLayerId);
                    String genreLayerName = "genreLayerNameLevel" + i;
                    editor.remove(genreLayerName);
                }
                // None of the removals above take effect until the editor is committed; commit
                // writes them synchronously.
                editor.commit();
            }
        }
    }
} //OldDataManager
