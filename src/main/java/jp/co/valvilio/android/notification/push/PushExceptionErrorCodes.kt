/*
 * Holds only an empty companion object, with no codes defined.
 */
package jp.co.valvilio.android.notification.push

class PushExceptionErrorCodes {
    companion object
}
