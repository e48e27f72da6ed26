/*
 * Wraps one SkuOption as a parcelable row for the SKU selection detail list, and marks it as
 * Indexable for the recycler adapter library.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class SkuSelectionDetailAdapterItem(
	val skuOption: SkuOption,
) : Parcelable, Indexable
