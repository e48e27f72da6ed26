/*
 * Lists the fixed item-condition choices. Each choice pairs a string resource for its label with
 * the value string used in filters. fromValue turns a stored string back into one of these
 * objects.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

/**
 * Sealed class with parcelable objects, so callers can compare options by identity and pass them
 * in a Parcel.
 */
sealed class ItemConditionOption(@StringRes val labelRes: Int, val value: String) : Parcelable {
    @IgnoreTestReportGenerated("It is UI related")
    fun getLabel(resource: Resources): String = resource.getString(labelRes)

    @Parcelize
    object ConditionNew : ItemConditionOption(StringResourceIds17.search_filter_item_condition_new, "new")

    @Parcelize
    object ConditionUsed : ItemConditionOption(StringResourceIds17.search_filter_item_condition_old, "used")

    @Parcelize
    object NotSelected : ItemConditionOption(StringResourceIds17.search_filter_not_selected, "")

    companion object {
        // Matches are exact. Null, or a string that differs even in case (such as "NEW"), falls to
        // NotSelected.
        fun fromValue(value: String?): ItemConditionOption = when (value) {
            ConditionNew.value -> ConditionNew
            ConditionUsed.value -> ConditionUsed
            else -> NotSelected
        }
    }
}
