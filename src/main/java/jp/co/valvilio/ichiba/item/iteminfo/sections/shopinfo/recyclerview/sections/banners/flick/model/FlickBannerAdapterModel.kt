/*
 * Holds one flick banner's image and link URLs, with its view type defaulting to the small banner
 * type.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model

import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.FlickBannerType

data class FlickBannerAdapterModel(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    override var type: Int = FlickBannerType.SmallBanner.value
) : FlickBannerModel
