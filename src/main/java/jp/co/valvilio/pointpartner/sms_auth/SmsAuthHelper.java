/*
 * Static utilities shared by SMS auth callers: a success test on a response, an Intent builder
 * that hands a response to SmsAuthActivity, and two dialog builders. The dialog builders choose a
 * message from either a Volley error or a response's result_status. Every dialog uses the same
 * alert theme and an OK button.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

public final class SmsAuthHelper {

    private SmsAuthHelper() {
        // private to prevent instantiation
    }

    /**
     * True only when the DTO and its result_status are non-null and the status equals exactly
     * "SUCCESS", case included.
     */
    public static boolean isSuccess(SmsAuthDto smsAuthDto) {
        return smsAuthDto != null
                && smsAuthDto.getResultStatus() != null
                && "SUCCESS".equals(smsAuthDto.getResultStatus());
    }

    public static Intent createIntent(Context context, SmsAuthDto smsAuthDto) {
        Intent intent = new Intent(context, SmsAuthActivity.class);
        // The DTO travels as a Serializable extra under this key, so the receiving activity must
        // read it with the same key.
        intent.putExtra("checkSmsAuthExtra", smsAuthDto);
        return intent;
    }

    public static void showError(Context context, VolleyError error) {
        // A missing connection is checked first, so it gets the network message even when the user
        // is audit-locked.
        if (error instanceof NoConnectionError) {
            new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                    .setMessage(R.string.sms_auth_error_network_down)
                    .setPositiveButton(R.string.sms_auth_option_ok, null)
                    .show();
        } else if (SmsUtils.isUserAuditLocked(context)
                && error.networkResponse != null
                && error.networkResponse.statusCode == 503
        ) {
            new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                    .setTitle(null)
                    .setMessage(R.string.sms_auth_error_server_down)
                    .setPositiveButton(R.string.sms_auth_option_ok, (dialog, index) -> dialog.dismiss())
                    .show();
        } else {
            new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                    .setMessage(R.string.sms_auth_error_api_other_errors)
                    .setPositiveButton(R.string.sms_auth_option_ok, null)
                    .show();
        }
    }

    public static void showStatusDialog(Context context, SmsAuthDto smsAuthDto) {
        // A null DTO or null status shows the generic error and returns before the switch, which
        // would throw NullPointerException on a null string.
        if (smsAuthDto == null || smsAuthDto.getResultStatus() == null) {
            new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                    .setMessage(R.string.sms_auth_error_api_other_errors)
                    .setPositiveButton(R.string.sms_auth_option_ok, null)
                    .show();
            return;
        }

        // Only MAINTENANCE gets its own title and message; every other status, SUCCESS included,
        // shows the generic error.
        switch (smsAuthDto.getResultStatus()) {
            case "MAINTENANCE":
                new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                        .setTitle(R.string.sms_auth_error_maintenance_title)
                        .setMessage(R.string.sms_auth_error_maintenance_message)
                        .setPositiveButton(R.string.sms_auth_option_ok, null)
                        .show();
                break;

            default:
                new AlertDialog.Builder(context, R.style.SMSAuthTheme_Dialog_Alert)
                        .setMessage(R.string.sms_auth_error_api_other_errors)
                        .setPositiveButton(R.string.sms_auth_option_ok, null)
                        .show();
                break;
        }

    }
}
