package jp.co.valvilio.android.advertising;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * AdvertisingInfo Tracker's SharedPreference
 */

public class AdvertisingInfoPreferences {

    public SharedPreferences preferences;

    @Inject
    public AdvertisingInfoPreferences(Context context) {
        // This file is separate from the Adjust preferences file, so the
        // keys in the two files cannot clash.
        this.preferences = context.getSharedPreferences("AdvertisingIdPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns the advertising id
     *
     * @return the advertising id or "0" if there is no value set
     */
    public String getAdvertisingId() {
        return preferences.getString("google_advertising_id",
                "0");
    }

    /**
     * Returns if the limit ad tracking is enabled
     *
     * @return the limit ad tracking value or true if there is no value set. True means
     * that the option is enabled
     */
    public boolean isAdTrackingDisabled() {
        // The key is "disable_ad_tracking", but it holds the limit-ad-tracking flag written by
        // saveAdvertisingInfo. The default of true treats an unknown state as limited.
        return preferences.getBoolean("disable_ad_tracking", true);
    }

    /**
     * Save the advertisingId and limitAdTracking data
     *
     * @param advertisingId the id of the advertising
     * @param limitAdTracking if the limitAdTracking is enabled
     */
    public void saveAdvertisingInfo(String advertisingId, boolean limitAdTracking) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("google_advertising_id", advertisingId);
        editor.putBoolean("disable_ad_tracking", limitAdTracking);
        // Both values are written in one commit, so the stored id and flag always change together.
        editor.commit();
    }

}
