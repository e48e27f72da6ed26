/*
 * Pairs a top and a bottom flick banner into one row model, with its view type defaulting to the
 * small banner type; either banner may be null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model

import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.FlickBannerType

data class FlickSmallBannerAdapterModel(
    val topBanner: FlickBannerAdapterModel? = null,
    val bottomBanner: FlickBannerAdapterModel? = null,
    override var type: Int = FlickBannerType.SmallBanner.value
) : FlickBannerModel
