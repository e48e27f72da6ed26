/*
 * Callbacks the PIN fragment's host implements for submit, help and resend taps.
 */
package jp.co.valvilio.pointpartner.sms_auth;

public interface SmsAuthPinInputFragmentListener {
    void onPinSubmitted(String pin);

    void onHelpRequested();

    void onResendRequested();
}
