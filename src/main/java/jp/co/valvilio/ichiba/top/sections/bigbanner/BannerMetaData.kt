/*
 * Pixel size that big banner rows are laid out and fitted into.
 */
package jp.co.valvilio.ichiba.top.sections.bigbanner

data class BannerMetaData(val width: Int, val height: Int)
