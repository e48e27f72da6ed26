/*
 * One flick banner's image and link URLs, with a view type that defaults to small banner.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model

import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.FlickBannerType

data class FlickBannerAdapterModel(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    override var type: Int = FlickBannerType.SmallBanner.value
): FlickBannerModel
