/*
 * Screen that asks for the camera permission, shows a barcode scanner fragment once it is granted,
 * and opens a product search with the scanned text. onCreate runs checkCameraPermission, which
 * shows the scanner at once, shows a rationale dialog, or requests the permission with request
 * code 2. The dialog callbacks and onRequestPermissionsResult then request again, send the user to
 * app settings, or finish. onPostResume shows the scanner whenever the permission is held, and
 * onStop removes the scanner fragment so it is added afresh next time; every start locks the
 * screen to its current orientation.
 */
package jp.co.valvilio.android.barcode;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.barcode.permission.CameraPermission;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.product.ProductSearchActivity;

import zxing.library.ZXingFragment;

@Deprecated
public class BarcodeScanActivity extends BaseActivityWithCartBadge
        implements ConfirmationFragment.ConfirmationFragmentListener, ConfirmationFragment.CancelFragmentListener {

    /**
     * Created anew by each checkCameraPermission call; onPostResume and the dialog callbacks read
     * it, so they rely on onCreate having run first.
     */
    public CameraPermission cameraPermission;

    /**
     * Set to this activity in onCreate and used as the Context of the product search intent.
     */
    public Context activity;

    /**
     * Scanner fragment kept under the tag "Top"; null until showScanner runs, and onStop removes
     * it from the fragment manager but keeps the reference.
     */
    public ZXingFragment scanFragment;

    /**
     * Kept so onPostResume can dismiss the rationale dialog once the permission is granted; stays
     * null when no rationale was shown.
     */
    public ConfirmationFragment rationaleDialog;

    /**
     * Set after a permanent denial; onResumeFragments reads it to show the settings dialog once,
     * then clears it.
     */
    public boolean cameraDenied = false;

    /**
     * Filled by BarcodeScanActivity_MembersInjector.
     */
    @Inject
    public AdjustTracker adjustTracker;

    public static Intent newIntent(Context context) {
        return new Intent(context, BarcodeScanActivity.class);
    }

    /**
     * Result handler of the scanner: starts the product search with the parsed display text of the
     * scan as "productWord". The app widget id of the launching intent is passed on, or
     * INVALID_APPWIDGET_ID when that intent has none.
     */
    private void launchProductSearch(Result result, Bitmap barcode, float scaleFactor) {
        Intent intent = new Intent(activity, ProductSearchActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getIntent()
                .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID));
        intent.putExtra("productWord",
                ResultParser.parseResult(result).getDisplayResult());
        startActivity(intent);
    }

    @Override
    public String getSectionId() {
        return "barcodereader";
    }

    @Override
    public boolean shouldTrack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_scan);

        activity = this;

        TextView title = (TextView) findViewById(R.id.center_title);
        title.setText(R.string.barcode_search);

        checkCameraPermission();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Runs on every resume, including the return from the permission prompt or app settings,
        // so a grant made there shows the scanner and closes any rationale dialog still on screen.
        if (cameraPermission.isGranted()) {
            if (rationaleDialog != null) {
                rationaleDialog.dismiss();
            }
            showScanner();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 2 matches the one passed to requestPermission in checkCameraPermission and
        // onPositiveButtonClicked. A grant needs no handling here because onPostResume shows the
        // scanner. A permanent denial only sets cameraDenied so onResumeFragments shows the
        // settings dialog; any other denial closes the screen.
        switch (requestCode) {
            case 2:
                if (!cameraPermission.isPermissionGranted(grantResults)) {
                    if (cameraPermission.isPermanentlyDenied()) {
                        cameraDenied = true;
                    } else {
                        finish();
                    }
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();

        // The settings dialog appears only after a permanent denial and only while the permission
        // is still missing.
        if (cameraDenied && !cameraPermission.isGranted()) {
            cameraPermission.showSettingsDialog(
                    getString(R.string.camera_denied_dialog_title),
                    getString(R.string.camera_denied_dialog_message));
        }
        // Cleared on every pass so the dialog is not shown again on the next resume.
        cameraDenied = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        updateOrientation();
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (scanFragment != null) {
            // commitAllowingStateLoss is used because the state may already be saved by the time
            // onStop runs, and a plain commit would then throw IllegalStateException.
            ft.remove(scanFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onPositiveButtonClicked(DialogFragment dialogFragment) {
        String tag = dialogFragment.getTag();
        // The tag tells the two dialogs apart: OK on the rationale dialog requests the permission
        // again, OK on the settings dialog opens the app settings and closes this screen; any
        // other tag only dismisses the dialog.
        if ("camera_rationale_dialog".equals(tag)) {
            cameraPermission.requestPermission(2);
        } else if ("app_settings_dialog".equals(tag)) {
            cameraPermission.openAppSettings();
            finish();
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onNegativeButtonClicked(DialogFragment dialogFragment) {
        // Declining either dialog closes the screen, as the scanner cannot run without the camera.
        dialogFragment.dismiss();
        finish();
    }

    @Override
    public void onCancelled(DialogFragment fragment) {
        String tag = fragment.getTag();
        // Cancelling the rationale or settings dialog closes the screen; dialogs with other tags
        // are left alone.
        if ("camera_rationale_dialog".equals(tag) ||
                "app_settings_dialog".equals(tag)) {
            finish();
        }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    public final void showScanner() {
        // Starts page tracking under the "barcodereader" page name on each call.
        startTracking(createTrackerParam());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment already attached under "Top" is only shown again; the result handler is set
        // only on a newly made fragment.
        scanFragment = (ZXingFragment) fm.findFragmentByTag("Top");
        if (scanFragment == null) {
            scanFragment = new ZXingFragment();
            scanFragment.setResultHandler(this::launchProductSearch);
            ft.add(R.id.fragment_container, scanFragment, "Top");
        } else {
            ft.show(scanFragment);
        }
        ft.commit();
    }

    /**
     * Shows the scanner if granted; otherwise shows the rationale dialog when the system says one
     * is due, or requests the permission directly with code 2.
     */
    public final void checkCameraPermission() {
        cameraPermission = new CameraPermission(this);
        if (cameraPermission.isGranted()) {
            showScanner();
        } else {
            if (cameraPermission.shouldShowRationale()) {
                rationaleDialog = cameraPermission.showRationaleDialog(
                        getString(R.string.camera_rationale_dialog_title),
                        getString(R.string.camera_rationale_dialog_message));
            } else {
                cameraPermission.requestPermission(2);
            }
        }
    }

    /**
     * Creates the page view tracker parameter for this screen.
     *
     * @return PageViewTrackerParam
     */
    @Override
    public RatTrackerParam createTrackerParam() {
        RatTrackerParam params = new PageViewTrackerParam();
        params.setPageName(getSectionId());
        return params;
    }

    /**
     * Locks the screen to the orientation it currently has.
     */
    public final void updateOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        // Natural orientation of the display, as worked out by getCurrentOrientation.
        int currentOrientation = getCurrentOrientation();
        int currentRotation = display.getRotation();

        // Maps natural orientation and current rotation to the fixed orientation matching the
        // screen. A naturally portrait display at ROTATION_90 is locked to LANDSCAPE, a naturally
        // landscape one at ROTATION_90 to REVERSE_PORTRAIT; natural portrait at ROTATION_0 and
        // natural landscape at ROTATION_270 keep the PORTRAIT default.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (currentRotation == Surface.ROTATION_90) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if (currentRotation == Surface.ROTATION_180) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else if (currentRotation == Surface.ROTATION_270) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        } else {
            if (currentRotation == Surface.ROTATION_0) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if (currentRotation == Surface.ROTATION_90) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else if (currentRotation == Surface.ROTATION_180) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        setRequestedOrientation(orientation);
    }

    /**
     * Returns the orientation the display has at rotation 0.
     */
    public int getCurrentOrientation() {
        Configuration config = getResources().getConfiguration();
        int currentRotation = getWindowManager().getDefaultDisplay().getRotation();
        // At rotation 0 or 180 the configuration shows the natural orientation, at 90 or 270 the
        // swapped one. So a landscape configuration at ROTATION_0, or a portrait one at
        // ROTATION_90, both mean a naturally landscape display; every other case returns portrait.
        if (((currentRotation == Surface.ROTATION_0) || (currentRotation == Surface.ROTATION_180))
                && (config.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        }
        if (((currentRotation == Surface.ROTATION_90) || (currentRotation == Surface.ROTATION_270))
                && (config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        }
        return Configuration.ORIENTATION_PORTRAIT;
    }
}
