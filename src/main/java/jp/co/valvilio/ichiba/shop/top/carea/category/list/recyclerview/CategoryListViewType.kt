/*
 * Lists the section kinds with integer ids that serve as RecyclerView view types. fromValue turns
 * an id back into its kind and falls back to Empty for anything unrecognised.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CategoryListViewType(
    val value: Int
): SectionVisibilityContract, Parcelable {

    @Parcelize
    object Empty : CategoryListViewType(-1)

    @Parcelize
    object BreadcrumbsSection : CategoryListViewType(2)

    @Parcelize
    object CategoryListSection : CategoryListViewType(3)


    companion object {
        @JvmStatic
        fun fromValue(value: Int): CategoryListViewType {
            return when (value) {
                BreadcrumbsSection.value -> BreadcrumbsSection
                CategoryListSection.value -> CategoryListSection
                else -> Empty
            }

        }
    }
}
