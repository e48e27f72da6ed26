/*
 * Adds a bookmark conversion value to a tracking parameter map: the added flag, converted with
 * toInt, is handed to putIfExists under the key bookmark_add_shop.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

class BookmarkConversionParameter(private val added: Boolean) : (HashMapParameter) -> Unit {
    override fun invoke(conversionParameter: HashMapParameter) {
        conversionParameter.putIfExists(
            key = "bookmark_add_shop",
            value = added.toInt()
        )
    }
}
