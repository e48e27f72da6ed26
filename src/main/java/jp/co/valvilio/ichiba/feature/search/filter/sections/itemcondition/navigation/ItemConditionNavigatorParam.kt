/*
 * Parcelable input handed to the item-condition screen through createIntent; its option is
 * nullable, so callers may pass no option.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemConditionNavigatorParam(val option: ItemConditionOption?) : Parcelable
