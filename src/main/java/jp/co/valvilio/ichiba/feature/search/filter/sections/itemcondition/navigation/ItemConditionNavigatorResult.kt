/*
 * Parcelable value the item-condition screen returns; unlike the navigator parameter, its option
 * is non-null, so a result always carries an ItemConditionOption.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemConditionNavigatorResult(val option: ItemConditionOption) : Parcelable
