package jp.co.valvilio.ichiba.shop.top.recyclerview

import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSection

/**
 * Builds the [ShopTopAdapterItem] shown for a shop top section.
 */
interface ShopTopSectionContract {

    /**
     * Builds a [ShopTopAdapterItem] from section data.
     *
     * @param shopTopResponse Full shop top response.
     * @param topSection Section data, or null.
     * @return [ShopTopAdapterItem.Empty] unless overridden.
     */
    fun build(shopTopResponse: ShopTopResponse, topSection: TopSection? = null): ShopTopAdapterItem = ShopTopAdapterItem.Empty
}
