/*
 * Catch handler for an app-info config flow: it gets the downstream collector and the error, and
 * prints only the collector.
 */
package jp.co.valvilio.ichiba.feature.item.main

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import kotlinx.coroutines.flow.FlowCollector

class AppInfoCatchLambda() {
    suspend operator fun invoke(
        collector: FlowCollector<AppInfoConfigResponse>,
        @Suppress("UNUSED_PARAMETER") thrown: Throwable
    ) {
        println(collector)
    }
}
