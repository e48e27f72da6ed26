/*
 * Stores the SDK's user state in one private SharedPreferences file named after the app package.
 * setHashedUsername stores the current user's hash, and most other flags use a key made from that
 * hash plus a fixed suffix, so each user on the device has separate values. Those per-user reads
 * and writes call getHashedUsername first, so they throw IllegalStateException until a non-empty
 * hash has been stored. The hash itself and the snackbar flag use fixed keys shared by all users.
 * Writes use SharedPreferences.apply, which updates memory at once and writes to disk in the
 * background.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class RPCPreferenceUtils {
    /**
     * The only per-user-related key that is not prefixed: it holds the prefix that every suffix
     * below is added to.
     */
    private static final String HASHED_USERNAME =
            "rpc.hashed_username";

    /**
     * Each suffix is added to the hash. For example, a hash "abc" gives the key
     * "abc.rpc.user_guide_shown".
     */
    private static final String USER_GUIDE_SHOWN = ".rpc.user_guide_shown";
    private static final String USER_INFO_CHECKED = ".rpc.user_info_checked";
    private static final String OVERLAY_SHOWN = ".rpc.overlay_shown_v3";
    private static final String SET_TERMS_CONDITIONS = ".rpc.terms_conditions";
    private static final String PERMISSION_PENDING = ".rpc.register_permission";
    private static final String BARCODE_DELAY_STATUS = ".rpc.barcode_delay";
    private static final String BARCODE_DELAY_START_TIME = ".barcode_t";
    private static final String CAN_NOT_USE_POINTS_DISMISSED = ".can_use_points_dismissed";
    private static final String USER_RANK = ".rpc.rank_v2";

    /**
     * The overlay flag is stored as this number rather than a boolean. If the constant is raised,
     * values saved earlier stop matching and overlayShown reads false again.
     */
    private static final int OVERLAY_VERSION = 1;

    /* This function will retrieve the set hashed username from shared preferences
            @return Hashed username
      */
    public static String getHashedUsername(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key and a stored empty string both read as "", so both cases throw rather than
        // return an empty prefix.
        if (preferences.getString(RPCPreferenceUtils.HASHED_USERNAME, "").isEmpty()) {
            throw new IllegalStateException("Hashed Username is not set yet.");
        } else {
            return preferences.getString(RPCPreferenceUtils.HASHED_USERNAME, "");
        }
    }

    /* This function will store the hashed username in shared preferences.
  */
    public static void setHashedUsername(@NonNull Context context, String hashedUsername){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(RPCPreferenceUtils.HASHED_USERNAME, hashedUsername);
        editor.apply();
    }

    public static boolean userGuideShown(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // Per user: a user who has never seen the guide reads false, and so does a user whose hash
        // has just been set.
        return  preferences.getBoolean(
                getHashedUsername(context) + RPCPreferenceUtils.USER_GUIDE_SHOWN, false);
    }

    public static void setUserGuideShown(@NonNull Context context, boolean isDisplayed) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(getHashedUsername(context) + RPCPreferenceUtils.USER_GUIDE_SHOWN,
                isDisplayed);
        editor.apply();

    }

    public static boolean isTermsConditionsAccepted(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(getHashedUsername(context) +
                RPCPreferenceUtils.SET_TERMS_CONDITIONS, false);
    }

    public static void setTermsConditionsAccepted(@NonNull Context context,
                                                  boolean isTermsConditionAccepted) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(getHashedUsername(context) + RPCPreferenceUtils.SET_TERMS_CONDITIONS,
                isTermsConditionAccepted);
        editor.apply();
    }

    public static boolean userInfoChecked(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(
                getHashedUsername(context) + RPCPreferenceUtils.USER_INFO_CHECKED, false);
    }

    public static void setUserInfoChecked(@NonNull Context context, boolean isDisplayed) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(getHashedUsername(context) + RPCPreferenceUtils.USER_INFO_CHECKED,
                isDisplayed);
        editor.apply();
    }

    public static boolean overlayShown(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // True only when the stored number equals OVERLAY_VERSION. For example, a stored 1 gives
        // true, and the default 0 or a value from another version gives false.
        return (preferences.getInt(getHashedUsername(context) + RPCPreferenceUtils.OVERLAY_SHOWN, 0)
                == OVERLAY_VERSION);
    }

    public static void setOverlayShown(@NonNull Context context, boolean isDisplayed) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(getHashedUsername(context) + RPCPreferenceUtils.OVERLAY_SHOWN,
                isDisplayed ? OVERLAY_VERSION : 0);
        editor.apply();
    }

    public static boolean isMailMagazineRegistrationPending(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to false, so nothing is pending for a user until the setter records it.
        return preferences.getBoolean(getHashedUsername(context) + RPCPreferenceUtils.PERMISSION_PENDING, false);
    }

    public static void setMailMagazineRegistrationPending(@NonNull Context context, boolean pending) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(getHashedUsername(context) + RPCPreferenceUtils.PERMISSION_PENDING,
                pending);
        editor.apply();
    }

    public static boolean shouldShowRakutenCashSnackBar(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A device-wide key that defaults to true, so the snackbar shows until it is turned off
        // once for all users.
        return preferences.getBoolean("cash_snackbar_message", true);
    }

    public static void setShowRakutenCashSnackBar(Context context, boolean showNewMessage) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("cash_snackbar_message", showNewMessage);
        editor.apply();
    }

    public static boolean showCanNotUsePointsDialog(@NonNull Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so the dialog shows for each user until their own flag is set to
        // false.
        return preferences.getBoolean(getHashedUsername(context) +
                RPCPreferenceUtils.CAN_NOT_USE_POINTS_DISMISSED, true);
    }

    public static void setShowCanNotUsePointsDialog(@NonNull Context context, boolean isCheckboxChecked) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(getHashedUsername(context) + RPCPreferenceUtils.CAN_NOT_USE_POINTS_DISMISSED,
                isCheckboxChecked);
        editor.apply();
    }

    public static void setBarcodeDelayDone(@NonNull Context context, boolean done) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Chained edit; setBarcodeDelayStartTime works the same way, storing a long under the
        // per-user key.
        preferences.edit().putBoolean(getHashedUsername(context) + BARCODE_DELAY_STATUS, done).apply();
    }

    public static void setBarcodeDelayStartTime(@NonNull Context context, long startTime) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        preferences.edit().putLong(getHashedUsername(context) + BARCODE_DELAY_START_TIME, startTime).apply();
    }

    public static int getUserRank(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A user with no stored rank reads 0.
        return preferences.getInt(getHashedUsername(context) + USER_RANK, 0);
    }

    public static void setUserRank(@NonNull Context context, int rank) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(getHashedUsername(context) + USER_RANK, rank);
        editor.apply();
    }
}
