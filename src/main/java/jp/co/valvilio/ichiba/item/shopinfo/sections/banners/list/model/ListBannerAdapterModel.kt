/*
 * Plain banner entry for the banner list: optional image and link URLs, with the type defaulting
 * to the small-banner value.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model

import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.ListBannerType

data class ListBannerAdapterModel(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    override val type: Int = ListBannerType.SmallBanner.value
) : ListBannerModel
