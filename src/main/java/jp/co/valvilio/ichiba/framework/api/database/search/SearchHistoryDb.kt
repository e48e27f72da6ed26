/*
 * Keeps one search history Room database at schema version 21. getDatabase builds it once with the
 * full migration chain. If building or migrating throws, the error is sent to Crashlytics and a
 * fresh database with destructive fallback is built instead, which erases stored history. buildDb
 * opens a writable connection straight away, so a migration failure happens inside that try and
 * not on a later query.
 */
package jp.co.valvilio.ichiba.framework.api.database.search

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_01_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_02_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_03_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_04_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_05_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_06_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_07_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_08_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_09_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_10_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_11_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_12_13
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_13_14
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_14_15
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_15_16
import jp.co.valvilio.ichiba.framework.api.database.search.migrations.MIGRATION_17_18
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel
import jp.co.valvilio.lib.crashlytics.Crashlytics

/**
 * Versions 1 through 12 each jump straight to 13 through manual migrations. From there 13→14,
 * 14→15, 15→16 and 17→18 are manual, while 16→17 and 18→21 are automatic, so every version from 1
 * up has a path to 21.
 */
@Database(
    entities = [SearchHistoryDBModel::class],
    version = 21,
    autoMigrations = [
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21)
    ]
)
abstract class SearchHistoryDb : RoomDatabase() {
    abstract fun historyDao(): SearchHistoryDao

    companion object {
        @VisibleForTesting
        @Volatile
        var INSTANCE: SearchHistoryDb? = null

        const val HISTORY_SIZE = 90
        private const val DB_FILE_NAME = "search_history.db"

        @VisibleForTesting
        val migrations: Array<Migration> = arrayOf(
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
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_17_18
        )

        /**
         * This is double-checked locking. The outer check skips the lock once the instance exists.
         * The inner check stops two threads that both saw null from each building a database.
         */
        fun getDatabase(context: Context): SearchHistoryDb {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: try {
                    buildDb(context, *migrations)
                } catch (t: Throwable) {
                    Crashlytics.recordException(t)

                    // if the migration cannot be successful, fallback to
                    // a newly created database which will erase user history
                    buildDb(context)
                }.also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDb(context: Context, vararg migrations: Migration): SearchHistoryDb {
            val builder = Room.databaseBuilder(
                context.applicationContext,
                SearchHistoryDb::class.java,
                DB_FILE_NAME
            )
            // With no migrations the builder uses destructive fallback, so an older database file
            // is dropped and recreated instead of failing to open.
            if (migrations.isNotEmpty()) {
                builder.addMigrations(*migrations)
            } else {
                builder.fallbackToDestructiveMigration()
            }
            // Building does not open the file by itself. The writable open below triggers Room's
            // version check and migrations, so any failure throws here, where getDatabase can
            // catch it.
            val db = builder.build()
            // force it to run migration immediately
            db.openHelper.writableDatabase.close()
            return db
        }
    }
}
