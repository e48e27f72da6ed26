/*
 * Stores two fingerprint flags in a private SharedPreferences file: whether the in-app function is
 * on (default true) and whether its info has been shown (default false).
 */
package jp.co.valvilio.android.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Holder of the fingerprint preferences: whether the in-app function is enabled and whether its info was shown
 */
public class FingerPrintPreferences {
    public final SharedPreferences sharedPreferences;

    @Inject
    public FingerPrintPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("fingerprint_prefs", Context.MODE_PRIVATE);
    }

    public void markInfoShown() {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        sharedPreferences.edit().putBoolean("is_fingerprint_info_shown", true).commit();
    }

    public boolean isInAppEnabled() {
        return sharedPreferences.getBoolean("is_fingerprint_in_app_enabled", true);
    }

    public boolean isInfoShown() {
        return sharedPreferences.getBoolean("is_fingerprint_info_shown", false);
    }

    /**
     * A null flag throws NullPointerException when it is unboxed for putBoolean.
     */
    public void setInAppEnabled(Boolean flag) {
        sharedPreferences.edit().putBoolean("is_fingerprint_in_app_enabled", flag).commit();
    }
}
