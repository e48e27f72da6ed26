/*
 * Conversion-tracking callback that writes bookmark_add into the given parameter map, as 1 when
 * the constructor flag is true and 0 otherwise.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

internal class BookmarkAddConversionTracking(private val bookmarkAdd: Boolean) :
    Function1<HashMapParameter, Unit> {
    override fun invoke(conversionParameter: HashMapParameter) = fillConversionParams(conversionParameter)

    private fun fillConversionParams(conversionParameter: HashMapParameter) {
        conversionParameter.putIfExists("bookmark_add", if (bookmarkAdd) 1 else 0)
    }
}
