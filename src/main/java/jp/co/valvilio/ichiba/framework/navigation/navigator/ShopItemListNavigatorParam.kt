/*
 * Holds a shop's optional id, code, name and url as a Parcelable value for passing through a
 * Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a caller may set any subset of them, or none.
 */
@Parcelize
data class ShopItemListNavigatorParam(
    val shopId: Long? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val shopUrl: String? = null
) : Parcelable
