/*
 * Lists the row kinds of the category top list as parcelable singletons, each tagged with the
 * integer the adapter uses as a RecyclerView view type. fromValue maps that integer back to a
 * kind. The tags are 0, 1, 3 and -1 for Empty, and any other integer, such as 2, also decodes to
 * Empty.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

sealed class CategoryTopViewType(val viewType: Int) : Parcelable {

    companion object {
        /**
         * Because Empty is the else branch, an unknown integer is never rejected; it always yields
         * Empty.
         */
        fun fromValue(value: Int): CategoryTopViewType {
            return when (value) {
                MedamaCategory.viewType -> MedamaCategory
                CategorySetItem.viewType -> CategorySetItem
                CategoryTitle.viewType -> CategoryTitle
                else -> Empty
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object MedamaCategory : CategoryTopViewType(0)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object CategoryTitle : CategoryTopViewType(3)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object CategorySetItem : CategoryTopViewType(1)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    object Empty : CategoryTopViewType(-1)
}
