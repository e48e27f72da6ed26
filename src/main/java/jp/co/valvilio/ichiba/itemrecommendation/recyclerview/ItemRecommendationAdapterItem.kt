/*
 * Wraps one recommendation record as a row item for the adapter.
 */
package jp.co.valvilio.ichiba.itemrecommendation.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationDataReco

data class ItemRecommendationAdapterItem constructor(val info: ItemRecommendationDataReco)
