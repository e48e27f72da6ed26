/*
 * Adds the shop top page's layout id to a custom tracking parameter map under layout_id; when
 * topSections is null, the safe call passes null to putIfExists.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

class LayoutIdParameter(private val model: ShopMainFragmentViewModel) : (HashMapParameter) -> Unit {
    override fun invoke(customParameter: HashMapParameter) {
        customParameter.putIfExists(
            key = "layout_id",
            data = model.shopHelper.getShopTop().topSections?.layoutId
        )
    }
}
