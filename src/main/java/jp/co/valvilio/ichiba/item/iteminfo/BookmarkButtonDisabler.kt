/*
 * Disables the bookmark control in two item-page bindings: the share section disables both its
 * button and label, the top section disables its icon and dims it to 30% opacity, and any other
 * binding is left unchanged.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.android.databinding.ItemShareSectionBinding
import jp.co.valvilio.android.databinding.ItemTopSectionBinding

object BookmarkButtonDisabler : (ViewDataBinding) -> Unit {

    override operator fun invoke(binding: ViewDataBinding) {
        when (binding) {
            is ItemShareSectionBinding -> {
                binding.bookmarkButton.isEnabled = false
                binding.bookmarkButtonText.isEnabled = false
            }
            is ItemTopSectionBinding -> {
                binding.bookmarkIcon.isEnabled = false
                binding.bookmarkIcon.alpha = 0.3F
            }
        }
    }
}
