/*
 * Keeps a cache-valid flag per user in private shared preferences named after the class. Each key
 * is prefixed with the current user id and a colon, so user "u1" reads and writes
 * "u1:is_cache_valid".
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import jp.co.valvilio.sdtd.user.LoginService;

public class SmartCouponSharedPreferences {
    private static final String TAG = SmartCouponSharedPreferences.class.getSimpleName();
    private SharedPreferences preferences;
    private LoginService loginService;

    @Inject
    public SmartCouponSharedPreferences(Context context, LoginService loginService) {
        preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        this.loginService = loginService;
    }

    public void invalidateCache() {
        preferences.edit()
                .putBoolean(userScopedKey("is_cache_valid"), false)
                .apply();
    }

    /**
     * A flag that was never written reads as true, so only invalidateCache marks a user's cache
     * invalid.
     */
    public boolean isCacheValid() {
        return preferences.getBoolean(userScopedKey("is_cache_valid"), true);
    }

    private String userScopedKey(String key) {
        return loginService.getUserId() + ":" + key;
    }
}
