/*
 * Wraps the GET_ACCOUNTS runtime permission check with a saved "denied permanently" flag and a
 * rationale dialog. The flag lives in a private preferences file that this class opens, so it
 * outlasts restarts until it is set again.
 */
package jp.co.valvilio.android.account.permission;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.permission.PermissionCheck;

public final class AccountsPermission extends PermissionCheck {

    /**
     * Opened once in the constructor. Every read and write of the flag goes through it.
     */
    private SharedPreferences preferences;

    @SuppressWarnings("WeakerAccess")
    protected final static String PREF_ACCOUNTS_DENIED_PERMANENTLY
            = "accountsDeniedPermanently";

    public AccountsPermission(AppCompatActivity activity) {
        super(activity, Manifest.permission.GET_ACCOUNTS);
        preferences = activity.getSharedPreferences("AccountsPermission",
                Context.MODE_PRIVATE);
    }

    public void setDeniedPermanently(boolean deniedPermanently) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // isDeniedPermanently sees the new value immediately.
        preferences.edit()
                .putBoolean(PREF_ACCOUNTS_DENIED_PERMANENTLY, deniedPermanently)
                .apply();
    }

    public boolean isDeniedPermanently() {
        // Reads false when the flag has never been written.
        return preferences.getBoolean(PREF_ACCOUNTS_DENIED_PERMANENTLY, false);
    }

    public ConfirmationFragment showRationaleDialog(@NonNull String title, @NonNull String message) {
        // Not cancelable, so the user must act on it. The OK label comes from the platform's ok
        // string. The dialog is returned so the caller can respond to it.
        ConfirmationFragment dialog = new ConfirmationFragment.Builder(title, message)
                .setCancelable(false)
                .setOkText(activity.getString(android.R.string.ok))
                .build();

        dialog.show(activity.getSupportFragmentManager(), "accounts_rationale_dialog");
        return dialog;
    }
}
