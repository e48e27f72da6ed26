/*
 * Builds the inquiry, shop info and news page URLs by string interpolation, so a null argument
 * appears in the URL as the text null.
 */
package jp.co.valvilio.ichiba.shop.top

object ShopTopConstants {

    fun getInquiryUrl(shopId: Long?) = "https://inquiry.my.marketplace.example/shop/$shopId?ms=1121"

    fun getInfoUrl(shopUrl: String?) = "$shopUrl/info.html"

    fun getNewsUrl(shopCode: String?) = "https://www.marketplace.example/$shopCode/news.html"
}
