/*
 * Sends a BFF request and yields the item detail response as a Single.
 */
package jp.co.valvilio.ichiba.item.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse

interface ItemDetailService {
    fun getItemDetailData(body: BFFRequest): Single<ItemDetailResponse>
}
