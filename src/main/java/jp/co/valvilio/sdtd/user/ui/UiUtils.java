/*
 * Small UI helpers for the login screens: starting an intent with a toast when no activity handles
 * it, creating the SmartLock client, and turning a URL into a view intent.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;

import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.internal.Utils;

import com.google.android.gms.auth.api.Auth;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class UiUtils {
    private static final String LOG_TAG = "UiUtils";

    /**
     * When no activity can handle the intent, the error is logged and a short toast is shown
     * instead of letting the exception escape.
     */
    public static void launchIntent(final Context context, final Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(LOG_TAG, "Unable to launch intent: " + e.toString());
            Toast.makeText(context,
                    context.getString(R.string.user__error_other),
                    Toast.LENGTH_SHORT).show();
        }
    }


    public static GoogleApiClient newSmartLockClient(
            @NonNull FragmentActivity activity,
            int port) {
        // Returning null tells SsoLoginActivity that SmartLock is unsupported on this device.
        if (!Utils.isSmartLockSupported(activity)) {
            return null;
        }

        // Auto-manage ties the client's connection to the activity lifecycle; the listener for
        // unresolved connection failures is null.
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, port, null)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    public static Intent getWebIntent(final CharSequence uri) {
        // Null in gives null out, which lets the builders clear a link.
        if (uri == null) {
            return null;
        }

        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
    }

    public UiUtils() {}
}
