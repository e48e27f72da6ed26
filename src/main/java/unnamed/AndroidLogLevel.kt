/*
 * Maps a java.util.logging record's level to Android priorities: above INFO gives WARN, INFO gives
 * INFO, lower gives DEBUG.
 */
package unnamed

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

private fun LogRecord.androidLevel() = when {
    level.intValue() > Level.INFO.intValue() -> Log.WARN
    level.intValue() == Level.INFO.intValue() -> Log.INFO
    else -> Log.DEBUG
}
