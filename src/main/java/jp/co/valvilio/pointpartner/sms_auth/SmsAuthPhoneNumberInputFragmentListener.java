/*
 * Callback the phone-number fragment's host implements to receive the entered number.
 */
package jp.co.valvilio.pointpartner.sms_auth;

public interface SmsAuthPhoneNumberInputFragmentListener {
    void onPhoneNumberSubmitted(String phoneNumber);
}
