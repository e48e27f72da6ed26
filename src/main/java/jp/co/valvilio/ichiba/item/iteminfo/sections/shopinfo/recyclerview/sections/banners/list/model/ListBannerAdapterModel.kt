/*
 * Holds data for one banner: an optional image URL and link URL, plus a mutable type code that
 * defaults to the small-banner value.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model

import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.ListBannerType

internal data class ListBannerAdapterModel(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    override var type: Int = ListBannerType.SmallBanner.value
) : ListBannerModel
