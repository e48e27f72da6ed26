/*
 * Parcelable snapshot of item selection state: the count defaults to 1, the SKU to "0", and the
 * customization collections start empty.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailStore(
    val count: Int = 1,
    val sku: String = "0",
    val selectedCustomizationsValues: HashMap<String, SelectedCustomization> = HashMap(),
    val selectedCustomizationsKeys: Set<String> = emptySet(),
    val visitedCustomizations: Set<String> = emptySet(),
) : Parcelable
