package jp.co.valvilio.ichiba.framework.notification.settings

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class Request(
) {
    // definitions of a "call to action" (CTA) to enable push notifications for a particular entrypoint
    @IgnoreTestReportGenerated
    sealed class EntryPoint constructor(
        val id: Int,
        val reqTypes: List<NotificationType>,
    ) {
        /**
         * Default always carries id 0.
         */
        class Default(reqTypes: List<NotificationType>) : EntryPoint(0, reqTypes)

        /**
         * Equality ignores the subclass and the order of reqTypes, so only the id and the
         * contained types count.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is EntryPoint) {
                return false
            }
            if (other.id != id) {
                return false
            }
            /**
             * The size check keeps a subset from matching, but counts are not compared:
             * [Membership, Membership, Delivery] equals [Membership, Delivery, Delivery].
             */
            if (other.reqTypes.size != reqTypes.size) {
                return false
            }
            return other.reqTypes.containsAll(reqTypes)
        }

        override fun hashCode(): Int = 31 * id + reqTypes.size
    }


    /**
     * These are the categories of notification
     * one or more types are needed for the call-to-action (CTA) in an [EntryPoint]
     */
    sealed class NotificationType(
        val id: Int,
        val pushType: String,
    ) {
        object System : NotificationType(0, "")
        object Membership : NotificationType(1, "member")
        object Delivery : NotificationType(2, "delivery")
        object Products : NotificationType(3, "item")
        object Campaign : NotificationType(4, "campaign")
        object Inquiries : NotificationType(5, "rmesse")
    }
}
