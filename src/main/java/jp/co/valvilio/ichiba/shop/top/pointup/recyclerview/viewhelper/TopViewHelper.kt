/*
 * Writes the top row's until-date string into its single text view.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper

import jp.co.valvilio.android.databinding.ItemShopTopPointUpTopBinding
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpViewType

class TopViewHelper : PointUpBaseViewHelper<ItemShopTopPointUpTopBinding>() {

    override fun bind(binding: ItemShopTopPointUpTopBinding, data: PointUpViewType) {
        // Every type other than Top skips binding, so the view keeps its old text.
        if (data !is PointUpViewType.Top) return

        with(binding) {
            untilText.text = data.untilDate
        }
    }
}
