/*
 * Writes the bookmark_add_shop conversion entry from the flag given at construction, as a
 * (HashMapParameter) -> Unit function object.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

class BookmarkAddConversion(private val bookmarkAdded: Boolean) : (HashMapParameter) -> Unit {
    private fun putBookmarkAddShop(conversionParameter: HashMapParameter) {
        // The flag is converted with the toInt extension before it is stored.
        conversionParameter.putIfExists(
            "bookmark_add_shop",
            bookmarkAdded.toInt()
        )
    }

    override fun invoke(conversionParameter: HashMapParameter) {
        putBookmarkAddShop(conversionParameter)
    }
}
