package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes

import jp.co.valvilio.android.R

import kotlinx.parcelize.Parcelize

/**
 * Represents the item condition options
 *
 * @property labelId the labelId refers to the string label id
 * @property value the value refers to the api filter parameter value
 */
sealed class ItemConditionOption(
    @StringRes val labelId: Int,
    val value: String,
) : Parcelable {
  fun getLabel(resource: Resources): String = resource.getString(labelId)

  @Parcelize
  object NotSelected : ItemConditionOption(R.string.search_filter_not_selected, "")

  @Parcelize
  object ConditionNew : ItemConditionOption(R.string.search_filter_item_condition_new, "new")

  @Parcelize
  object ConditionUsed : ItemConditionOption(R.string.search_filter_item_condition_old, "used")

  companion object {
    // Matching is exact and case-sensitive, so "New" maps to NotSelected, not ConditionNew.
    fun fromValue(value: String?): ItemConditionOption {
      return when (value) {
        ConditionNew.value -> ConditionNew
        ConditionUsed.value -> ConditionUsed
        else -> NotSelected
      }
    }
  }
}
