/*
 * Gives each flick banner model an integer view type.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model

interface FlickBannerModel {
    val type: Int
}
