/*
 * Maps the recommendation's nullable integer postage flag onto Postage: 1 gives Excluded, 0 gives
 * Included, and null or any other value, say 2, gives Unknown.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2DataReco

import jp.co.valvilio.ichiba.framework.api.common.model.Postage

val ItemRecommendationV2DataReco.postage: Postage
    get() = postageFlg?.let { flg ->
        when (flg) {
            1 -> Postage.Excluded
            0 -> Postage.Included
            else -> Postage.Unknown
        }
    } ?: Postage.Unknown
