/*
 * Retry click handler: shows the progress bar, then asks the item view model to retry.
 */
package jp.co.valvilio.ichiba.feature.item

import android.view.View
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.ItemBinding

class ShowProgressBarAction(
    private val binding: ItemBinding,
    private val fragment: ItemFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.progressBar.visible()
        fragment.itemViewModel.retry()
    }
}
