package jp.co.valvilio.ichiba.item.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse

/**
 * Loads item detail responses. Each method yields one response or an error.
 */
interface ItemDetailRepository {

    /**
     * Get item details for direct add-to-cart
     *
     * @param shopId Shop identifier
     * @param itemId Item identifier
     * @param itemUrl Item URL
     * @return Single containing item details
     */
    fun getItemDetailDataForDirectAddToCart(shopId: Long?, itemId: Long?, itemUrl: String?): Single<ItemDetailResponse>

    /**
     * Fetch item details by item URL to validate the item
     *
     * @param itemUrl Item URL to validate
     * @return Single containing item details
     */
    fun isValidItem(itemUrl: String?): Single<ItemDetailResponse>

    /**
     * Sends a request the caller built, unchanged, while the other methods build theirs from shop,
     * item and URL values.
     */
    fun getItemDetailData(body: BFFRequest): Single<ItemDetailResponse>
}
