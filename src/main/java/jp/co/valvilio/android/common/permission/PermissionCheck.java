package jp.co.valvilio.android.common.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;

/**
 * Holds one permission name and the activity used for every check, request and dialog.
 */
public abstract class PermissionCheck {
    public AppCompatActivity activity;
    public String permission;

    public PermissionCheck(AppCompatActivity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }

    /**
     * Check if the permission is granted
     *
     * @return A boolean true if the permission is granted,
     * otherwise it returns false
     */
    public boolean isGranted() {
        return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if the permission is treated as permanently denied, that is, no rationale should be shown.
     *
     * @return A boolean true if the permission is permanently denied,
     * otherwise it returns false
     */
    public boolean isPermanentlyDenied() {
        // This is exactly the negation of shouldShowRationale, so it is also true when the
        // permission has never been requested.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Call this to check if the requested permission has been granted
     *
     * @param grantResults An array of granted results
     * @return A boolean true if grantResults is not empty and its first
     * entry has been granted
     */
    public boolean isPermissionGranted(@NonNull int grantResults[]) {
        // Only the first result is read, which matches the single permission sent by
        // requestPermission.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request the permission the app needs.
     * The dialog to request the permissions will show up
     * Make sure to check first with {@link PermissionCheck#isGranted()} before calling this method
     */
    public void requestPermission(final int requestCode) {
        // The outcome comes back to the activity's onRequestPermissionsResult with this
        // requestCode. Pass its grantResults to isPermissionGranted.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Call this to check if rationale is needed.
     *
     * @return A boolean which indicates if rationale is needed
     */
    public boolean shouldShowRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Open the app settings to allow the user to enable any permissions they had previously denied
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "jp.co.valvilio.android", null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Show the settings dialog that will notify the user about the permission and allow him to set it
     * through app settings
     *
     * @param dialogTitle   The dialog's title
     * @param dialogMessage The dialog's message
     * @return ConfirmationFragment when showing the settings dialog
     */
    public ConfirmationFragment showSettingsDialog(@NonNull String dialogTitle,
                                                   @NonNull String dialogMessage) {
        // Touching outside does not close the dialog. The user has to pick cancel or the settings
        // button, and the back press is tracked.
        ConfirmationFragment dialog = new ConfirmationFragment.Builder(dialogTitle, dialogMessage)
                .setCanceledOnTouchOutside(false)
                .setCancelText(activity.getString(R.string.cancel))
                .setOkText(activity.getString(R.string.app_conf))
                .setTrackBackButton(true)
                .build();

        // The dialog is added under this tag, so it can be looked up again through the support
        // fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "app_settings_dialog");
        return dialog;
    }
}
