/*
 * Writes whether a shop bookmark was added into a conversion parameter map under the key
 * bookmark_add_shop, using added.toInt(), so the object can be passed wherever a
 * (HashMapParameter) -> Unit is expected.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

class BookmarkConversionParams(private val added: Boolean) :
    (HashMapParameter) -> Unit {

    fun addConversionParameters(conversionParameter: HashMapParameter) {
        conversionParameter.putIfExists(
            "bookmark_add_shop",
            added.toInt()
        )
    }

    override fun invoke(conversionParameter: HashMapParameter) {
         addConversionParameters(conversionParameter)
    }

}
