/*
 * Turns SMS-authentication screen events into analytics events sent through one
 * SmsAuthEventBroadcaster. Each method builds a fresh payload map and passes it to track under one
 * of a few event names: page views, clicks, auth errors, network errors and API errors. Page names
 * come from getPageName, which maps a numeric screen state to a page string. Some methods take the
 * state from the caller, while others fix it at 2 or 3. Events are lost without notice once the
 * broadcaster's Context is gone.
 */
package jp.co.valvilio.pointpartner.sms_auth.tracker;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public class SmsAuthTrackerImpl implements SmsAuthTracker {
    public final SmsAuthEventBroadcaster broadcaster;

    public SmsAuthTrackerImpl(@NonNull Context context) {
        broadcaster = new SmsAuthEventBroadcaster(context);
    }

    @Override
    public void complete() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", "rpc_auth_complete");
        broadcaster.track("_rpc_pv", payload);
    }

    @Override
    public void onSessionTimeout() {
        Map<String, Object> payload = new HashMap<>();
        // A timeout is reported against state 3, which getPageName maps to "rpc_auth_pin".
        payload.put("pgn", getPageName(3));
        payload.put("error_code", "session_timeout");
        broadcaster.track("_rpc_auth_error", payload);
    }

    @Override
    public void onAuthCloseClick(int state) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", getPageName(state));
        payload.put("target", "auth_close");
        broadcaster.track("_rpc_click", payload);
    }

    @Override
    public void onAuthenticationOff(int state) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", getPageName(state));
        payload.put("error_code", "authentication_off");
        broadcaster.track("_rpc_auth_error", payload);
    }

    @Override
    public void onAuthLockView() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", "rpc_auth_lock");
        broadcaster.track("_rpc_pv", payload);
    }

    @Override
    public void onPinSendClick() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", "rpc_auth_pin");
        payload.put("target", "auth_send");
        broadcaster.track("_rpc_click", payload);
    }

    @Override
    public void onPhoneSendClick() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", "rpc_auth_phone");
        payload.put("target", "auth_send");
        broadcaster.track("_rpc_click", payload);
    }

    @Override
    public void onInvalidPinCode() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", getPageName(3));
        payload.put("error_code", "invalid_pin_code");
        broadcaster.track("_rpc_auth_error", payload);
    }

    @Override
    public void onPreviousRequestOngoing(int state) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", getPageName(state));
        payload.put("error_code", "previous_request_ongoing");
        broadcaster.track("_rpc_auth_error", payload);
    }

    @Override
    public void onNetworkError(String urlPath, VolleyError error) {
        // Failures with no connection are not reported at all; every other Volley error is
        // tracked.
        if (error instanceof NoConnectionError) {
            return;
        }
        // Stays 0 when the error carries no HTTP response, so the event still goes out with
        // error_code 0.
        int errorCode = 0;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            errorCode = response.statusCode;
        }
        Map<String, Object> payload = new HashMap<>();
        // Only the path part is kept, so the host and any query string are left out of the event.
        payload.put("url_path", Uri.parse(urlPath).getPath());
        payload.put("error_code", errorCode);
        broadcaster.track("_rpc_error_network", payload);
    }

    @Override
    public void onAuditLockView() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("pgn", "rpc_auth_audit_lock");
        broadcaster.track("_rpc_pv", payload);
    }

    @Override
    public void onApiError(String urlPath, String errorCode) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("url_path", Uri.parse(urlPath).getPath());
        payload.put("error_code", errorCode);
        // Unlike onNetworkError, the error code here is the string the caller gives, and no error
        // type is filtered out.
        broadcaster.track("_rpc_auth_error_api", payload);
    }

    @Override
    public void onInvalidPhoneNumber() {
        Map<String, Object> payload = new HashMap<>();
        // Reported against state 2, which getPageName maps to the phone page.
        payload.put("pgn", getPageName(2));
        payload.put("error_code", "invalid_phone_number");
        broadcaster.track("_rpc_auth_error", payload);
    }

    /**
     * Maps state 2 to "rpc_auth_phone" and 3 to "rpc_auth_pin". Any other value, such as 0 or a
     * negative, gives "unknown".
     */
    public static String getPageName(int state) {
        switch (state) {
            case 2:
                return "rpc_auth_phone";
            case 3:
                return "rpc_auth_pin";
        }
        return "unknown";
    }
}
