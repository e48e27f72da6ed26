/*
 * Declares the view-type value that each flick banner model exposes.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model

interface FlickBannerModel {
    val type: Int
}
