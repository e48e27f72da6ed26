/*
 * Obtains the GET_ACCOUNTS runtime permission and reports the outcome as the activity result. It
 * returns RESULT_OK when granted, RESULT_CANCELED when refused once, and 100 when the refusal is
 * treated as permanent. onCreate picks one path from the grant state, a flag kept in private
 * shared preferences, and whether the system asks for a rationale. Both the rationale dialog and
 * the direct path lead to requestPermission, whose answer arrives in onRequestPermissionsResult.
 * Callers build the launching intent with Builder, which carries the screen title.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import jp.co.valvilio.sdtd.user.R;

/**
 * This activity triggers the GET_ACCOUNTS permission request.
 */
public class AccountPermissionActivity extends BaseLoginActivity {

    /**
     * Set just before the system request and saved across recreation, so a rotation while the
     * system prompt is up neither shows the rationale nor issues a second request.
     */
    private boolean permissionRequested = false;
    private Dialog rationaleDialog = null;
    private SharedPreferences prefs;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user__permission_activity);
        // Holds deniedPermanently, which outlives the activity so a later launch can finish with
        // 100 without prompting.
        prefs = getSharedPreferences("jp.co.valvilio.sdtd.user.permission", Context.MODE_PRIVATE);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState != null) {
            permissionRequested = savedInstanceState.getBoolean("permission_requested", false);
        }
        // Granted wins over the stored denial flag, and the rationale is considered only when
        // neither applies. If a request is already pending from before recreation, no branch runs,
        // and the pending system answer finishes the activity.
        if (hasPermission()) {
            finishWithResult(RESULT_OK);
        } else if (isPermanentlyDenied()) {
            finishWithResult(100);
        } else if (shouldShowRationale()) {
            showRationale();
        } else if (!permissionRequested) {
            requestPermission();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("permission_requested", permissionRequested);
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        if (rationaleDialog != null) {
            rationaleDialog.setOnDismissListener(null);
            rationaleDialog.dismiss();
        }
        super.onDestroy();
    }

    private void showRationale() {
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
        }

        // Continue is the only button, and it goes straight to the system request.
        rationaleDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.user__permission_title)
                .setMessage(R.string.user__permission_message_rationale)
                .setPositiveButton(R.string.user__permission_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission();
                    }
                })
                .setCancelable(false)
                .create();

        rationaleDialog.show();
    }

    private void requestPermission() {
        permissionRequested = true;
        // Request code 1 is the only code handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If the request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted
                    Log.i("AccountPermissionActivity", "User granted accounts permission");
                    finishWithResult(RESULT_OK);
                } else {
                    Log.i("AccountPermissionActivity", "User denied accounts permission");
                    // After a refusal, a system that still offers a rationale means the user can
                    // be asked again, so the stored flag is cleared. If the system no longer
                    // offers one, the refusal is recorded as permanent, and later launches finish
                    // with 100 at once.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.GET_ACCOUNTS)) {
                        // Permission was refused.
                        setPermanentlyDenied(false);
                        finishWithResult(RESULT_CANCELED);
                    } else {
                        // Permission was permanently refused.
                        setPermanentlyDenied(true);
                        finishWithResult(100);
                    }
                }
                break;
            }
        }
    }

    private void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public static class Builder {

        private final Intent intent;

        /**
         * Create a new instance of builder to customize the intent's data.
         *
         * @param context Any context instance.
         */
        private Builder(Context context) {
            intent = new Intent(context, AccountPermissionActivity.class);
            setTitle(context.getString(R.string.user__permission_title));
        }

        public Builder setTitle(String message) {
            intent.putExtra("title", message);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    private boolean isPermanentlyDenied() {
        // A grant made later outside this activity overrides the stored flag.
        if (hasPermission()) {
            return false;
        } else {
            return prefs.getBoolean("deniedPermanently", false);
        }
    }

    private void setPermanentlyDenied(boolean denied) {
        prefs.edit().putBoolean("deniedPermanently", denied).apply();
    }


    private boolean shouldShowRationale() {
        if (hasPermission()) {
            return false;
        } else if (permissionRequested) {
            return false;
        } else if (isPermanentlyDenied()) {
            return false;
        } else {
            return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
