/*
 * Holds the item-detail selection as an immutable, Parcelable snapshot whose defaults mean one
 * unit, sku "0" (read elsewhere as no quantity), and no customizations selected or visited.
 */
package jp.co.valvilio.ichiba.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailStore(
    val count: Int = 1,
    val sku: String = "0",
    val selectedCustomizationsValues: HashMap<String?, SelectedCustomization> = HashMap(),
    val selectedCustomizationsKeys: Set<String?> = emptySet(),
    val visitedCustomizations: Set<String?> = emptySet()
) : Parcelable
