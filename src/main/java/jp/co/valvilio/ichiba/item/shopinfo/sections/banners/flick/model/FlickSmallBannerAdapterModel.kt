/*
 * Pairs up to two flick banners, top and bottom, into one small-banner row; either may be null.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model

import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.FlickBannerType

data class FlickSmallBannerAdapterModel(
    val topBanner: FlickBannerAdapterModel? = null,
    val bottomBanner: FlickBannerAdapterModel? = null,
    override var type: Int = FlickBannerType.SmallBanner.value
):FlickBannerModel
