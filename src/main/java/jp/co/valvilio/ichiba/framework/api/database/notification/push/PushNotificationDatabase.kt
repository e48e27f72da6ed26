/*
 * Keeps one process-wide Room database of push notifications. The first getDatabase call builds
 * it, later calls return the cached instance, and callers reach the table through
 * PushNotificationDao.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@Database(entities = [PushNotification::class], version = 12)
@IgnoreTestReportGenerated(reason = "There is RoomDatabase class")
abstract class PushNotificationDatabase : RoomDatabase() {
    abstract fun pushNotificationDao(): PushNotificationDao

    companion object {
        @Volatile
        private var INSTANCE: PushNotificationDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): PushNotificationDatabase {
            // Because the method is @Synchronized, concurrent first calls build only one instance.
            // If the stored schema version is not 12 and no migration exists,
            // fallbackToDestructiveMigration drops and recreates the tables, which loses stored
            // notifications.
            return INSTANCE ?: Room
                .databaseBuilder(
                    context.applicationContext,
                    PushNotificationDatabase::class.java,
                    "push_notification.db"
                )
                .fallbackToDestructiveMigration()
                .build()
                .also { INSTANCE = it }
        }
    }
}
