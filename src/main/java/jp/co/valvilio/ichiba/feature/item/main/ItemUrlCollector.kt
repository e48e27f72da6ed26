/*
 * Takes each item-screen response from a flow, logs it, and posts the item's itemUrl to the view
 * model's _itemDisabledAppVersions data.
 */
package jp.co.valvilio.ichiba.feature.item.main

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ItemUrlCollector<T>(private val viewModel: ItemMainFragmentViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scope = MainScope()
        // launch returns at once, so emit does not wait for the post.
        scope.launch {
            val response = value as ItemScreenResponse?
            Logger.d("ForceWebView => ItemUrl")
            // A null response, or null at item, data or itemUrl, yields null, and that null is
            // posted as is.
            val itemDisabledAppVersions = response?.item?.data?.itemUrl
            viewModel._itemDisabledAppVersions.postValue(itemDisabledAppVersions)
        }
    }
}
