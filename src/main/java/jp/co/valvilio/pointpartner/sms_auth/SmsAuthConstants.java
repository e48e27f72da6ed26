/*
 * Has no members; the private constructor keeps it from being instantiated.
 */
package jp.co.valvilio.pointpartner.sms_auth;

public class SmsAuthConstants {
    private SmsAuthConstants() {
    }
}
