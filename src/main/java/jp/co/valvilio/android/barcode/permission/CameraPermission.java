package jp.co.valvilio.android.barcode.permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.common.permission.PermissionCheck;

/**
 * Class to help with requesting CAMERA permission and showing dialogs
 * as necessary.
 */
public final class CameraPermission extends PermissionCheck {

    /**
     * PermissionCheck bound to the CAMERA permission.
     */
    public CameraPermission(AppCompatActivity activity) {
        super(activity, Manifest.permission.CAMERA);
    }

    /**
     * This method shows the rationale dialog that explains why the permissions
     * are necessary.
     *
     * @param title   the title of the dialog.
     * @param message the message of the dialog
     * @return the dialog shown
     */
    public ConfirmationFragment showRationaleDialog(@NonNull final String title,
                                                    @NonNull final String message) {
        // Touching outside does not close the dialog. The "camera_rationale_dialog" tag must match
        // the tag BarcodeScanActivity checks in its button and cancel callbacks. The dialog is
        // returned so the caller can dismiss it later.
        final ConfirmationFragment dialog = new ConfirmationFragment.Builder(title, message)
                .setCanceledOnTouchOutside(false)
                .setOkText(activity.getString(android.R.string.ok))
                .setTrackBackButton(true)
                .build();
        //noinspection ConstantConditions
        dialog.show(activity.getSupportFragmentManager(), "camera_rationale_dialog");
        return dialog;
    }
}
