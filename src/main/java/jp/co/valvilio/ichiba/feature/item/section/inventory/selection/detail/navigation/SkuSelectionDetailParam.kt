/*
 * Parcelable argument for the SKU selection detail sheet, holding one nullable axis key passed
 * through a Bundle.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class SkuSelectionDetailParam(
	val axisKey: String?
) : Parcelable
