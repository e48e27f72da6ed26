package jp.co.valvilio.android.adjust;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Adjust Tracker's SharedPreference
 */

public class AdjustTrackerPreferences {

    public SharedPreferences preferences;

    @Inject
    public AdjustTrackerPreferences(Context context) {
        // Private mode, so only this app can read the file.
        this.preferences = context.getSharedPreferences("AdjustPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Check if the update has been tracked
     *
     * @return true if tracked
     */
    public boolean isUpdateTracked() {
        return preferences.getBoolean("adjust_update_track", false);
    }

    /**
     * Save if the update has been tracked
     *
     * @param updateTracked true if tracked
     */
    public void setUpdateTracked(boolean updateTracked) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("adjust_update_track", updateTracked);
        // commit() writes synchronously, so the flag is on disk before this method returns.
        editor.commit();
    }
}
