/*
 * Parcelable arguments for SKU navigation: an optional selected variant, the item detail holder,
 * and a tracking param that defaults to null.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuNavigatorParam(
    val selectedVariant: String?,
    val itemDetailInfoHolder: ItemDetailInfoHolder,
    val transitionTracker: TrackingParam? = null
) : Parcelable
