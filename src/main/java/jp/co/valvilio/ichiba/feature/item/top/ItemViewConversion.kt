/*
 * Singleton conversion hook that marks an item view by putting item_view with value 1; invoke
 * delegates to trackItemView, which can also be called directly.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.tracking.ConversionParameter
import jp.co.valvilio.lib.extensions.putIfExists

object ItemViewConversion : (ConversionParameter) -> Unit {
    override fun invoke(conversionParameter: ConversionParameter) {
        trackItemView(conversionParameter)
    }

    fun trackItemView(conversionParameter: ConversionParameter) {
        conversionParameter.putIfExists("item_view", 1)
    }
}
