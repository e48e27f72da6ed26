/*
 * Groups two optional banner entries, top and bottom, into one list entry whose type defaults to
 * the small-banner value.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model

import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.ListBannerType

data class ListSmallBannerAdapterModel(
    val topBanner: ListBannerAdapterModel? = null,
    val bottomBanner: ListBannerAdapterModel? = null,
    override val type: Int = ListBannerType.SmallBanner.value
) : ListBannerModel
