package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the category of items in a bookmark item feature.
 *
 * This sealed class is used to classify items into different categories:
 * - All: Represents all items.
 * - Ichiba: Represents items from the "ichiba" category.
 * - Product: Represents items from the "product" category.
 *
 * Each category is identified by a string value defined in the apiValue property.
 */
sealed class ItemCategory(val apiValue: String) : Parcelable {
    /**
     * Each object is parcelized on its own, so any category can travel as the Parcelable base
     * type.
     */
    @Parcelize
    object All : ItemCategory("all")

    @Parcelize
    object Ichiba : ItemCategory("ichiba")

    @Parcelize
    object Product : ItemCategory("product")

    companion object {
        /**
         * Parses a string value and returns the corresponding ItemCategory object.
         * If the value does not match any category, returns null.
         *
         * @param value The string value to parse.
         * @return The corresponding ItemCategory object, or null if no match is found.
         */
        @JvmStatic
        fun parse(value: String?): ItemCategory? {
            // Matching is exact and case-sensitive on apiValue, so parse(x.apiValue) returns x;
            // null or unknown values give null. A new category needs a branch here.
            return when (value) {
                All.apiValue -> All
                Ichiba.apiValue -> Ichiba
                Product.apiValue -> Product
                else -> null
            }
        }
    }
}
