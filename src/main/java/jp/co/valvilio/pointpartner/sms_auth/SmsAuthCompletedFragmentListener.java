/*
 * Callback that the completed screen's host implements to learn that the complete button was
 * tapped.
 */
package jp.co.valvilio.pointpartner.sms_auth;

public interface SmsAuthCompletedFragmentListener {
    void onComplete();
}
