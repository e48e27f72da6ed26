/*
 * Plain holder of a shop's id, code and name, all nullable.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

data class ShopOption(val shopId: Int?, val shopCode: String?, val shopName: String?)
