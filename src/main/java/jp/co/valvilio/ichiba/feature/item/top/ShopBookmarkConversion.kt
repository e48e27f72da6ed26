/*
 * Conversion hook for shop bookmarking: invoke delegates to trackBookmarkAddShop, which records
 * the bookmarkAdd flag under bookmark_add_shop after converting it with toInt.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.tracking.ConversionParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

class ShopBookmarkConversion(
    private val bookmarkAdd: Boolean
) : (ConversionParameter) -> Unit {
    override fun invoke(conversionParameter: ConversionParameter) {
        trackBookmarkAddShop(conversionParameter)
    }

    fun trackBookmarkAddShop(conversionParameter: ConversionParameter) {
        conversionParameter.putIfExists("bookmark_add_shop", bookmarkAdd.toInt())
    }
}
