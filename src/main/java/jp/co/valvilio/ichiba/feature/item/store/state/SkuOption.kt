/*
 * Describes one selectable SKU option with its text, selection and stock flags, price and delivery
 * caption. It is Parcelable, so it can be put into a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so SkuOption() gives all flags false and all nullable fields null.
 */
@Parcelize
data class SkuOption(
    val label: String? = null,
    val value: String? = null,
    val isSelected: Boolean = false,
    val isOutOfStock: Boolean = false,
    val isRestock: Boolean = false,
    val shouldHide: Boolean = false,
    val axisKey: String? = null,
    val axisLabel: String? = null,
    val price: Double? = null,
    val deliveryCaption: CharSequence? = null,
    val isLowStock: Boolean = false,
    val shouldShowOutOfStockMsg: Boolean = false,
    val skuId: String? = null,
    val stockCount: Int? = null,
    val shouldShowFirstPrice: Boolean = false
): Parcelable
