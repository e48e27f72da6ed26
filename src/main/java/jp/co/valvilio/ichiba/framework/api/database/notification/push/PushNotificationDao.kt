/*
 * Room queries for the push_notification table: insert a row, purge rows by end time, and read one
 * row by id or every row.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PushNotificationDao {
    /**
     * IGNORE keeps the existing row when the inserted key already exists, so the insert then does
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPushNotification(notification: PushNotification)

    @Query("DELETE FROM push_notification WHERE endTime <= :time")
    fun deletePushNotificationBeforeTime(time: Long)

    @Query("SELECT * FROM push_notification WHERE id = :id")
    fun getPushNotificationById(id: Int): PushNotification?

    @Query("SELECT * FROM push_notification")
    fun getPushNotifications(): List<PushNotification>
}
