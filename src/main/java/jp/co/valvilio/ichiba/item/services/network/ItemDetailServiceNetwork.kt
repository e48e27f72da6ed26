/*
 * Implements ItemDetailService by passing each item-detail request body straight to BffApi and
 * returning its Single unchanged, with no mapping or error handling added here.
 */
package jp.co.valvilio.ichiba.item.services.network

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.item.services.ItemDetailService

class ItemDetailServiceNetwork(
    private val bffApi: BffApi
) : ItemDetailService {
    override fun getItemDetailData(body: BFFRequest): Single<ItemDetailResponse> {
        return bffApi.getItemDetailData(body)
    }
}
