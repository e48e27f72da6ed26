package jp.co.valvilio.lib.broadcast.activity

import androidx.annotation.MainThread
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Factory for instantiating [LocalBroadcast]
 *
 */
@IgnoreTestReportGenerated
interface LocalBroadcastFactory {

    /**
     * Fetch LocalBroadcast instance using class
     *
     */
    @MainThread
    operator fun <T : LocalBroadcast?> get(modelClass: Class<T>): T

    /**
     * Gets [List] of broadcasts
     *
     * @return [List] of [LocalBroadcast]
     */
    @get:MainThread
    val broadcasts: List<LocalBroadcast>
}
