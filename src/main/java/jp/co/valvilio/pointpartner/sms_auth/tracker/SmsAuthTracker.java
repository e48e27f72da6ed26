package jp.co.valvilio.pointpartner.sms_auth.tracker;

import com.android.volley.VolleyError;

/**
 * The events of the SMS authentication screens. A state is the page the event happened on:
 * 2 for the phone number, 3 for the PIN.
 */
public interface SmsAuthTracker {
    void complete();

    void onSessionTimeout();

    void onAuthCloseClick(int state);

    void onAuthenticationOff(int state);

    void onAuthLockView();

    void onPinSendClick();

    void onPhoneSendClick();

    void onInvalidPinCode();

    void onPreviousRequestOngoing(int state);

    void onNetworkError(String urlPath, VolleyError error);

    void onAuditLockView();

    void onApiError(String urlPath, String errorCode);

    void onInvalidPhoneNumber();
}
