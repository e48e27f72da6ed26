/*
 * Parcelable filter that holds a facet module and a raw condition value. The value is mapped to an
 * option, and that option drives the label, the history record and the query parameters.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import android.content.res.Resources

import jp.co.valvilio.ichiba.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemConditionFilter(
    val module: FacetModule? = null,
    val value: String? = null,
) : FilterableParam {
  val option get() = ItemConditionOption.fromValue(value)
  override fun getLabel(resources: Resources): String = if (hasValue()) {
    option.getLabel(resources)
  } else {
    super.getLabel(resources)
  }

  override fun hasValue(): Boolean = option != ItemConditionOption.NotSelected

  /**
   * When nothing is selected, the record stores NotSelected's value instead of null.
   */
  override fun applyTo(record: SearchHistory) = record.copy(itemCondition = value ?: ItemConditionOption.NotSelected.value)

  override fun toQueryParams(): List<Pair<String, String>> {
    if (hasValue()) {
      // For example, the value "new" gives condition=new, while an unknown value maps to
      // NotSelected and gives no parameters.
      return listOf("condition" to value.toString())
    }
    return emptyList()
  }

  companion object
}
