/*
 * Names the features a filtered-items request can target; only ItemListInfo, keyed "itemListInfo",
 * is defined.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class FilteredItemsFeatures(featureName: String): BaseFeature(featureName) {
    object ItemListInfo: FilteredItemsFeatures("itemListInfo")
}
