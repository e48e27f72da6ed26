/*
 * Reports media performance class and a concurrent video limit, after initialize.
 */
package jp.co.valvilio.ichiba.framework.device

interface DevicePerformanceHelper {

    val maxConcurrentVideoPlaybackCount: Int
    val mediaPerformanceClass: Int

    fun initialize()
}
