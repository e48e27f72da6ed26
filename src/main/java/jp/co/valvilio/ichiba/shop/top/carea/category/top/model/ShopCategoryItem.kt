/*
 * Sealed parcelable base for shop category entries; getTitle returns the stored title unless a
 * subclass overrides it.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.model

import android.os.Parcelable

sealed class ShopCategoryItem(
    private val shopId: String?,
    private val title: String?,
    private val id: String?,
) : Parcelable {

    open fun getTitle(): String? {
        return title
    }
}
