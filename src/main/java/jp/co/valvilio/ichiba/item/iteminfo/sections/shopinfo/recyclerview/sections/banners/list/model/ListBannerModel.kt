/*
 * Every banner list item exposes an integer type code through this contract.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model

interface ListBannerModel {
    val type: Int
}
