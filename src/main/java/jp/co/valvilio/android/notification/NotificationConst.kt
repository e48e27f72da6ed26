/*
 * Declares NotificationConst as an object that has no members.
 */
package jp.co.valvilio.android.notification

object NotificationConst
