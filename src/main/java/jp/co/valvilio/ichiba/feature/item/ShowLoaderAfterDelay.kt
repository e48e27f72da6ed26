/*
 * Shows the progress loader only after one second; cancelling the coroutine first keeps it hidden.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.delay

suspend fun showLoaderAfterDelay(fragment: ItemFragment) {
    delay(1000)
    fragment.binding.progressLoader.visible()
}
