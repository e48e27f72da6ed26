/*
 * Copies a header's label and until-date strings into the header row's two text views.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper

import jp.co.valvilio.android.databinding.ItemShopTopPointUpHeaderBinding
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpViewType

class HeaderViewHelper : PointUpBaseViewHelper<ItemShopTopPointUpHeaderBinding>() {

    override fun bind(binding: ItemShopTopPointUpHeaderBinding, data: PointUpViewType) {
        // Non-Header data returns early and leaves the previous texts in place.
        if (data !is PointUpViewType.Header) return

        with(binding) {
            labelText.text = data.label
            untilText.text = data.untilDate
        }
    }
}
