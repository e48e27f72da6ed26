/*
 * Starts one collector per bookmark event stream in the given scope, and each event opens the
 * matching item or shop bookmark dialog.
 */
package jp.co.valvilio.ichiba.feature.item

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBookmarkEvents(fragment: ItemFragment) {
    with(fragment) {
        launch { itemViewModel.itemBookmarkEvents.collect { showItemBookmarkDialog(it) } }
        launch { itemViewModel.shopBookmarkEvents.collect { showShopBookmarkDialog(it) } }
    }
}
