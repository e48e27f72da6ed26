/*
 * Lists the section kinds of the category top list, each with the int the adapter uses as its view
 * type and, via SectionVisibilityContract, a rule deciding from CategoryTopInfo whether it shows
 * by default. fromValue turns a view-type int back into its object.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo
import kotlinx.parcelize.Parcelize

sealed class CategoryTopViewType(
    val value: Int
) : SectionVisibilityContract, Parcelable {

    @Parcelize
    object MedamaSection : CategoryTopViewType(2) {
        override fun defaultVisibility(categoryTopInfo: CategoryTopInfo?): SectionVisibility {
            val medamaCategoryList = categoryTopInfo?.data?.medamaCategoryList
            return when {
                // An error hides the section even when data is present; a null info fails this
                // check but then hides on the null list.
                categoryTopInfo?.hasError() == true -> SectionVisibility.Hide
                medamaCategoryList.isNullOrEmpty() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object ShopCategorySection : CategoryTopViewType(3) {
        override fun defaultVisibility(categoryTopInfo: CategoryTopInfo?): SectionVisibility {
            // A null info or data counts as having no shop categories, so the section stays
            // hidden.
            val shopCategoryList = categoryTopInfo?.data?.hasShopCategory() ?: false
            return when {
                categoryTopInfo?.hasError() == true -> SectionVisibility.Hide
                shopCategoryList -> SectionVisibility.Show
                else -> SectionVisibility.Hide
            }
        }
    }

    @Parcelize
    object Empty : CategoryTopViewType(-1)

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CategoryTopViewType {
            // Any value other than 2 or 3, such as -1, maps to Empty.
            return when (value) {
                MedamaSection.value -> MedamaSection
                ShopCategorySection.value -> ShopCategorySection
                else -> Empty
            }
        }
    }
}
