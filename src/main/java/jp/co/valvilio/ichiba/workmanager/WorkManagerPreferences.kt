/*
 * Fixed interval values as Long. The daily one reuses WorkManagerConst's day length of 1440
 * minutes.
 */
package jp.co.valvilio.ichiba.workmanager

import android.content.Context

/**
 * Interval settings, in minutes, for scheduled work.
 */
internal class WorkManagerPreferences(context: Context) {

    /**
     * 15 equals WorkManager's minimum periodic interval.
     */
    val minIntervalMinutes      = 15.toLong()

    val defaultIntervalMinutes  = 60.toLong()

    val retryIntervalMinutes    = 5.toLong()

    val flexIntervalMinutes     = 30.toLong()

    val dailyIntervalMinutes    = WorkManagerConst.dayInMinutes


}
