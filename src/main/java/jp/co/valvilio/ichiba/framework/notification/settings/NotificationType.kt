/*
 * Closed set of notification categories, each pairing a numeric id from 0 to 6 with a push type
 * string, so a when over it must cover all seven objects.
 */
package jp.co.valvilio.ichiba.framework.notification.settings

sealed class NotificationType(val id: Int, val pushType: String) {

    data object System : NotificationType(0, "")

    data object Membership : NotificationType(1, "member")

    data object Delivery : NotificationType(2, "delivery")

    data object Products : NotificationType(3, "item")

    data object Campaign : NotificationType(4, "campaign")

    data object Inquiries : NotificationType(5, "rmesse")

    data object Remind : NotificationType(6, "remind")
}
