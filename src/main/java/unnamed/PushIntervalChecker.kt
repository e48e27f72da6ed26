/*
 * Declares a suspending check of whether the push interval has expired.
 */
package unnamed

import java.util.Date

interface PushIntervalChecker {

    suspend fun isPushIntervalExpired(currentDate: Date = Date()): Boolean

}
