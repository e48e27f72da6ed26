/*
 * Names three dismiss kinds by an Int code: 0 for All, 1 for ExpiredInGroup and 2 for AllInGroup.
 * The code lets a kind pass through Data, and Builder maps the code and group id back to a kind.
 */
package jp.co.valvilio.android.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotificationDismissType(val value: Int) : Parcelable {
    @Parcelize
    object All : NotificationDismissType(0)
    @Parcelize
    class ExpiredInGroup(val groupId: Int) : NotificationDismissType(1)
    @Parcelize
    class AllInGroup(val groupId: Int) : NotificationDismissType(2)

    class Builder {
        private var value: Int? = null
        private var groupId: Int? = null

        fun setValue(value: Int?): Builder {
            this.value = value
            return this
        }

        fun setGroupId(groupId: Int?): Builder {
            this.groupId = groupId
            return this
        }

        // -101 means no group id was given
        fun build(): NotificationDismissType? {
            val groupId = this.groupId
            // Returns null for an unknown or null code, or for a group kind whose id is null or
            // -101. All ignores the group id. For example, code 1 with id 3 gives
            // ExpiredInGroup(3).
            return when (this.value) {
                0 -> All
                1 -> {
                    if (groupId != null && groupId != -101) {
                        ExpiredInGroup(groupId)
                    } else {
                        null
                    }
                }
                2 -> {
                    if (groupId != null && groupId != -101) {
                        AllInGroup(groupId)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }
}
