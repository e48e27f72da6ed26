// Stand-in for the ad SDK maker's tracker module (not served): the SQLite store of ad view events.
package rakutenads.d

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valvilio.android.ads.runa.track.RunaTrackDataProvider.Keys

class TrackDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${Keys.ADTRACKING_TABLE} (" +
                "${Keys.ADTRACKING_COL_ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${Keys.ADTRACKING_COL_CREATED_AT} INTEGER, " +
                "${Keys.ADTRACKING_COL_TRACK_TYPE} INTEGER, " +
                "${Keys.ADTRACKING_COL_ADSPOT_ID} TEXT, " +
                "${Keys.ADTRACKING_COL_SESSION_ID} TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${Keys.ADTRACKING_TABLE}")
        onCreate(db)
    }

    companion object {
        private const val DB_NAME = "runa_track.db"
        private const val DB_VERSION = 1
    }
}
