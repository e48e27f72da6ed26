/*
 * A TimerTask that, on each run, injects its ConfigManager from the app component and then blocks
 * the timer thread on the IO dispatcher until fetchConfig finishes.
 */
package jp.co.valvilio.android.config.manager

import jp.co.valvilio.android.common.di.SingletonComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.TimerTask
import javax.inject.Inject

class ConfigRefreshTask : TimerTask() {

    @Inject
    lateinit var configManager: ConfigManager

    override fun run() {
        SingletonComponentFactory.getAppComponent().injectConfigRefreshTask(this)
        runBlocking(Dispatchers.IO) {
            // Failures are swallowed so an exception does not end the Timer thread and stop later
            // runs.
            runCatching {
                configManager.fetchConfig()
            }
        }
    }
}
