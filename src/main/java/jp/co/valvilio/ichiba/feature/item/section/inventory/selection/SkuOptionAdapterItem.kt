/*
 * Wraps one SkuOption so it can be listed by an adapter that takes Indexable items and be saved as
 * a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SkuOptionAdapterItem(
    val skuOption: SkuOption
) : Parcelable, Indexable
