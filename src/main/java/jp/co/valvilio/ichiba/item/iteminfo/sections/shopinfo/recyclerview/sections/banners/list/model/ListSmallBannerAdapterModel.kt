/*
 * Groups up to two banners into one list entry as a top and a bottom slot, typed as the
 * small-banner value by default.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model

import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.ListBannerType

internal data class ListSmallBannerAdapterModel(
    val topBanner: ListBannerAdapterModel? = null,
    val bottomBanner: ListBannerAdapterModel? = null,
    override var type: Int = ListBannerType.SmallBanner.value
) : ListBannerModel
