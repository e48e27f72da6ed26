/*
 * Maps a recommendation's string postage flag onto the Postage type.
 */
package jp.co.valvilio.ichiba.bff.itemrecommendation

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationDataReco
import jp.co.valvilio.ichiba.api.common.type.Postage

/**
 * "1" gives Excluded and "0" gives Included; null or any other string gives Unknown.
 */
internal fun ItemRecommendationDataReco.getPostage(): Postage = when (postageFlg) {
    "1" -> Postage.Excluded
    "0" -> Postage.Included
    else -> Postage.Unknown
}
