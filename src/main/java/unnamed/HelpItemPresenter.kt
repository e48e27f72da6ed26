package unnamed

import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpItemAdapterItem
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * Binds a help menu row: the title named by the item's string resource, the divider under every
 * row but the last.
 */
class HelpItemPresenter {

    fun bind(binding: HelpItemBinding, item: HelpItemAdapterItem, isLast: Boolean) {
        binding.title.text = binding.root.context.getString(item.data.titleResName)
        binding.divider.visibleElseGone(!isLast)
    }
}
