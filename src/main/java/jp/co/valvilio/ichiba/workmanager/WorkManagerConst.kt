/*
 * Shared scheduling constant: the length of a day, 1440 minutes.
 */
package jp.co.valvilio.ichiba.workmanager

import java.util.concurrent.TimeUnit

object WorkManagerConst {

    val dayInMinutes = TimeUnit.HOURS.toMinutes(24)
}
