/*
 * Common contract for banner list entries, each exposing an integer type.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model

interface ListBannerModel {
    val type: Int
}
