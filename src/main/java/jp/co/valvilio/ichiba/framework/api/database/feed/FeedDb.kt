/*
 * Defines the Room database for the not-interested feed table and hands out one shared instance,
 * built lazily on the first request. Callers reach the table only through the DAO this instance
 * returns.
 */
package jp.co.valvilio.ichiba.framework.api.database.feed

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [NotInterestedFeedDbModel::class],
    version = 1,
    autoMigrations = []
)
abstract class FeedDb : RoomDatabase() {
    abstract fun notInterestedFeedDao(): NotInterestedFeedDao

    // Singleton access to the database
    companion object {
        @VisibleForTesting
        @Volatile
        var INSTANCE: FeedDb? = null

        /**
         * Double-checked locking: the outer null test skips the lock once the database exists, and
         * the inner test stops two threads that both saw null from building it twice.
         */
        fun getDatabase(applicationContext: Context): FeedDb {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(applicationContext = applicationContext)
                    }
                }
            }
            return INSTANCE!!
        }

        private fun buildDatabase(applicationContext: Context): FeedDb {
            // When the schema version changes, the file is dropped and recreated, not migrated, so
            // all stored entries are lost.
            return Room.databaseBuilder(
                applicationContext,
                FeedDb::class.java,
                "feed.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
