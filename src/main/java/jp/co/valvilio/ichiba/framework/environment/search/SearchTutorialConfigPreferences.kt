package jp.co.valvilio.ichiba.framework.environment.search

import android.content.Context

abstract class SearchTutorialConfigPreferences(context: Context) {
    companion object {
        /**
         * One day in minutes: 60 × 24 = 1440, the same for every subclass.
         */
        private const val TIME_INTERVAL_1DAY_IN_MIN = 60L * 24L
    }

    val timeIntervalInMinutes: Long = TIME_INTERVAL_1DAY_IN_MIN

    /**
     * Flag indicating whether tutorials are forcefully enabled.
     *
     * Default is `false`.
     */
    var isForceEnabled: Boolean = false
        private set
}
