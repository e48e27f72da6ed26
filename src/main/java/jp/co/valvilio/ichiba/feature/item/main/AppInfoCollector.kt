/*
 * Receives each app-info config response from a flow and stores it in the view model's app-info
 * endpoint holder.
 */
package jp.co.valvilio.ichiba.feature.item.main

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AppInfoCollector<T>(private val viewModel: ItemMainFragmentViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scope = MainScope()
        // MainScope runs the assignment on the main dispatcher, which a direct value set needs;
        // emit returns without waiting for it.
        scope.launch {
            // A null emission passes the cast and is skipped, so the holder keeps its previous
            // value.
            val response = value as AppInfoConfigResponse?
            if (response != null) viewModel.getAppInfoConfigEndpoint().value = response
        }
    }
}
