package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * When each remote resource file was last fetched, in epoch milliseconds; 0 for never.
 */
class FetchTimeStorage private constructor() {

    private var preferences: SharedPreferences? = null

    fun setup(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    fun get(filename: String): Long = preferences?.getLong(filename, 0L) ?: 0L

    fun set(filename: String, time: Long) {
        preferences?.edit()?.putLong(filename, time)?.apply()
    }

    companion object {
        private const val PREFERENCES = "rewardsdk_remote_fetch_time"

        @JvmStatic
        val instance: FetchTimeStorage by lazy { FetchTimeStorage() }
    }
}
