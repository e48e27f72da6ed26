/*
 * Declares the Room database that holds the search_history entity at schema version 14 and hands
 * out one shared instance of it. getDatabase builds it on first use with the registered
 * migrations, and callers get their SearchHistoryDao from that instance.
 */
package jp.co.valvilio.ichiba.search.history.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_01_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_02_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_03_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_04_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_05_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_06_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_07_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_08_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_09_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_10_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_11_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_12_13
import jp.co.valvilio.ichiba.search.history.room.migrations.MIGRATION_13_14
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

@Database(
    entities = [SearchHistory::class],
    version = 14
)
abstract class SearchHistoryDb : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        @Volatile private var INSTANCE: SearchHistoryDb? = null

        fun getDatabase(context: Context): SearchHistoryDb {
            // This fast path takes no lock; @Volatile makes an instance published by another
            // thread visible here.
            val instance = INSTANCE
            if (instance != null) {
                return instance
            }

            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null do not both
                // build a database.
                INSTANCE?.let { return it }
                // The application context is passed in, so the cached singleton keeps no reference
                // to the caller's context. Room chains the migrations by their start and end
                // versions to reach version 14, and opening fails if an installed version has no
                // path.
                val retVal = Room.databaseBuilder(
                    context.applicationContext,
                    SearchHistoryDb::class.java,
                    "search_history.db"
                )
                    .addMigrations(
                        MIGRATION_01_13,
                        MIGRATION_02_13,
                        MIGRATION_03_13,
                        MIGRATION_04_13,
                        MIGRATION_05_13,
                        MIGRATION_06_13,
                        MIGRATION_07_13,
                        MIGRATION_08_13,
                        MIGRATION_09_13,
                        MIGRATION_10_13,
                        MIGRATION_11_13,
                        MIGRATION_12_13,
                        MIGRATION_13_14
                    )
                    .build()

                INSTANCE = retVal
                return retVal
            }
        }
    }
}
