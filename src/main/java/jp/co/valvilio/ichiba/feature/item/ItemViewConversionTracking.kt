/*
 * A single shared object used as a conversion-tracking callback, which always writes item_view as
 * 1 into the map it receives.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

internal object ItemViewConversionTracking :
    Function1<HashMapParameter, Unit> {
    override fun invoke(conversionParameter: HashMapParameter) = fillConversionParams(conversionParameter)

    private fun fillConversionParams(conversionParameter: HashMapParameter) {
        conversionParameter.putIfExists("item_view", 1)
    }
}
