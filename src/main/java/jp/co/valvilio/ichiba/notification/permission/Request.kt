/*
 * Models the entry points that can ask for notification permission and the notification types each
 * one requests. A type's pushType is what RequestDialogUtility compares with the server's push
 * type configs.
 */
package jp.co.valvilio.ichiba.notification.permission

/**
 * Entry point of the notification permission request dialogs
 */
class Request {

    sealed class EntryPoint(
        val id: Int,
        val reqTypes: List<NotificationType>
    ) {
        class Default(reqTypes: List<NotificationType>) : EntryPoint(0, reqTypes)

        /**
         * Entry points are equal when their ids and list sizes match and every type is in the
         * other list, so order is ignored: Default([System, Delivery]) equals Default([Delivery,
         * System]).
         */
        override fun equals(other: Any?): Boolean {
            if (other !is EntryPoint)
                return false

            if (other.id != id)
                return false

            if (other.reqTypes.size != reqTypes.size)
                return false

            return other.reqTypes.containsAll(reqTypes)
        }

        /**
         * Uses only the id and the list size, so equal entry points always get the same hash code
         * whatever the type order.
         */
        override fun hashCode(): Int = 31 * id + reqTypes.size
    }

    /**
     * Types of notification that is supported by the app
     */
    sealed class NotificationType(val id: Int, val pushType: String) {
        object System : NotificationType(id = 0, pushType = "")
        object Membership: NotificationType(id = 1, pushType = "member")
        object Delivery: NotificationType(id = 2, pushType = "delivery")
        object Products: NotificationType(id = 3, pushType = "item")
        object Campaign: NotificationType(id = 4, pushType = "campaign")
        object Inquiries: NotificationType(id = 5, pushType = "rmesse")
    }
}
